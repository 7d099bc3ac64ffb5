package com.torreza

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.torreza.data.local.AppDatabase
import com.torreza.data.local.model.FlashSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torreza.ui.MainActivity
import com.torreza.ui.settings.SettingsFragment
import java.io.File
import java.time.Duration
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Drives the app under Robolectric as a person and Android would.
 */
object TestApp {

    val app: FlashlightApp get() = ApplicationProvider.getApplicationContext()

    /**
     * A phone with a camera flash whose camera permission was granted (or not).
     */
    fun phoneWithFlash(grantCamera: Boolean = true) {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera(CAMERA, ShadowCameraCharacteristics.newCameraCharacteristics())
        if (grantCamera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * The tutorial and what's new were seen on an earlier start.
     */
    fun skipOnboarding() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("need_to_show_tutor", false)
            .putBoolean("need_to_show_whats_new_70401", false)
            .commit()
    }

    /**
     * Stores the settings row as an earlier run of the app would have left it.
     */
    fun storeSettings(settings: FlashSettings) = runBlocking {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "database").build()
        db.settingsDao().insert(settings)
        db.close()
    }

    fun storedSettings(): FlashSettings = runBlocking {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "database").build()
        db.settingsDao().getSettingsAsFlow().first().also { db.close() }
    }

    /**
     * Points the Remote Config stand-in at a file with these values and activates them, as a
     * fetch from the server would.
     */
    fun remoteConfig(vararg values: Pair<String, String>) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        Properties().apply { values.forEach { (key, value) -> setProperty(key, value) } }
            .store(file.outputStream(), null)
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    /**
     * An internet connection that works (campaign work waits for one).
     */
    fun internetConnection() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun torchIsOn(): Boolean = shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode(CAMERA)

    /**
     * Starts the app from its launcher icon; `beforeFirstFrame` runs once the activity has started
     * and before it is resumed and shown.
     */
    fun launch(beforeFirstFrame: () -> Unit = {}): ActivityController<MainActivity> {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create().start()
        beforeFirstFrame()
        controller.postCreate(null).resume().visible()
        settle()
        return controller
    }

    /**
     * Lets `millis` of the app's clock pass: the main looper's tasks in time order and, after each
     * step, all that the background pools have to do, until neither has anything left. So Room's
     * queries, writes and flows and WorkManager's work are done whenever a test looks.
     */
    fun settle(millis: Long = 2500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        do {
            do looper.idle() while (backgroundPools().any { it.awaitIdle() })
            val next = looper.nextScheduledTaskTime.toMillis().takeIf { it in 1..end } ?: end
            val step = next - SystemClock.uptimeMillis()
            looper.idleFor(Duration.ofMillis(step))
        } while (step > 0)
    }

    /**
     * Room runs its queries and writes on ArchTaskExecutor's disk-IO executor: here a pool that
     * settle() can wait for.
     */
    private val diskIO = Executors.newFixedThreadPool(2) as ThreadPoolExecutor

    private var diskAnswersAtOnce = false

    /**
     * Runs `block` with a disk that answers at once: each of Room's tasks runs on the pool while
     * its caller waits for it.
     */
    fun <T> withDiskAnsweringAtOnce(block: () -> T): T {
        diskAnswersAtOnce = true
        try {
            return block()
        } finally {
            diskAnswersAtOnce = false
        }
    }

    init {
        val default = DefaultTaskExecutor()
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) {
                if (diskAnswersAtOnce) diskIO.submit(runnable).get() else diskIO.execute(runnable)
            }
            override fun postToMainThread(runnable: Runnable) = default.postToMainThread(runnable)
            override fun isMainThread() = default.isMainThread
        })
    }

    private fun backgroundPools(): List<ThreadPoolExecutor> =
        WorkManager.getInstance(app).configuration.let { listOf(diskIO, it.executor, it.taskExecutor) }
            .map { it as ThreadPoolExecutor }

    private val completedAtLastLook = WeakHashMap<ThreadPoolExecutor, Long>()

    /**
     * Waits until no task of this pool runs or waits, and tells whether any ran since the last
     * look. Every thread of the pool is held in a barrier task meanwhile, so none is between two
     * tasks when the queue is read.
     */
    private fun ThreadPoolExecutor.awaitIdle(): Boolean {
        while (true) {
            val held = CyclicBarrier(maximumPoolSize + 1)
            val release = CountDownLatch(1)
            repeat(maximumPoolSize) { execute { held.await(); release.await() } }
            held.await(60, TimeUnit.SECONDS)
            val idle = queue.isEmpty()
            val completed = completedTaskCount
            release.countDown()
            if (idle) return completedAtLastLook.put(this, completed + maximumPoolSize) != completed
        }
    }

    fun MainActivity.screen(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    fun MainActivity.screenName(): String = screen().javaClass.simpleName

    fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    fun MainActivity.openSettings(): SettingsFragment {
        click(R.id.homeSettingsButton)
        return screen() as SettingsFragment
    }

    fun <T : Preference> SettingsFragment.pref(key: Int): T = findPreference(getString(key))!!

    fun SettingsFragment.tap(key: Int) {
        pref<Preference>(key).performClick()
        settle()
    }

    fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun MainActivity.visible(id: Int) = findViewById<View>(id).isShown

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private const val CAMERA = "0"
}
