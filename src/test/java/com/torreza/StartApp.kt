package com.torreza

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.torreza.ui.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.android.controller.ActivityController

/**
 * The start command: launches the app as Android does (FlashlightApp, then MainActivity from the
 * launcher intent), lets it settle, prints the screen shown with its visible texts and writes a
 * screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun freshInstallOpensTheTutorial() {
        phoneWithFlash()
        val activity = launch().get()
        val screen = currentScreen(activity)
        println("Screen: ${screen.javaClass.simpleName}")
        println("Texts: ${visibleTexts(activity.window.decorView)}")
        screenshot(activity.window.decorView, "start")
        assertEquals("TutorialFragment", screen.javaClass.simpleName)
    }

    companion object {
        /**
         * A phone with a camera flash whose camera permission was granted.
         */
        fun phoneWithFlash(grantCamera: Boolean = true) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
            shadowOf(app.getSystemService(CameraManager::class.java))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
            if (grantCamera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        }

        fun launch(): ActivityController<MainActivity> {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.torreza.androidx-startup")
            val app = ApplicationProvider.getApplicationContext<FlashlightApp>()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            settle()
            return controller
        }

        fun settle() {
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
        }

        fun currentScreen(activity: MainActivity): Fragment {
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            return host.childFragmentManager.fragments.last()
        }

        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(view: View, name: String) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
