/*
 * Boots the application process and ties app-wide services to the process lifecycle. Firebase is
 * initialized before Hilt injection, then notification channels are registered, the app observes
 * the process lifecycle, and the in-app product connection is opened. When the process comes to
 * the foreground the flashlight is told the app started. When it goes to the background the
 * flashlight is told it stopped, and campaigns are handled only if no in-app product has been
 * purchased. It also supplies the WorkManager configuration.
 */
package com.torreza

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.torreza.core.Flashlight
import com.torreza.data.remote.CampaignRepository
import com.torreza.data.remote.InAppProductRepository
import com.torreza.utils.Constants
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class FlashlightApp : Hilt_FlashlightApp(), DefaultLifecycleObserver, Configuration.Provider {

    @Inject
    lateinit var campaignHandler: CampaignRepository

    @Inject
    lateinit var flashlight: Flashlight

    @Inject
    lateinit var inAppProductRepository: InAppProductRepository

    /**
     * A new configuration is built on each read, and WorkManager logs only messages at ERROR level
     * or above.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.ERROR)
            .build()

    override fun onCreate() {
        // This runs before super.onCreate, which performs Hilt injection, so objects built during
        // injection can already use Firebase.
        FirebaseApp.initializeApp(this)
        super<Hilt_FlashlightApp>.onCreate()

        createNotificationChannels()

        // Registered after injection because the callbacks use injected fields.
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        inAppProductRepository.startConnection()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        flashlight.onApplicationStart()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        flashlight.onApplicationStopOrDestroy()
        // Campaigns are considered on every move to the background, but only for users with no
        // purchased in-app product.
        if (!inAppProductRepository.hasPurchasedInAppProducts()) {
            campaignHandler.handleCampaigns()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        flashlight.onApplicationStopOrDestroy()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26; on older versions nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fgNotificationChannel = NotificationChannel(
                Constants.FOREGROUND_NOTIFICATIONS,
                getString(R.string.appname),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).also { channel ->
                channel.setSound(null, null)
                // The sound is cleared so notifications posted on this channel play no sound.
                channel.lightColor = getColor(R.color.colorAccent)
            }

            val otherNotificationChannel = NotificationChannel(
                Constants.OTHER_NOTIFICATIONS,
                getString(android.R.string.untitled),
                NotificationManager.IMPORTANCE_DEFAULT,
            )

            // This runs on every launch; re-creating a channel that already exists keeps the
            // settings the user changed.
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannels(listOf(fgNotificationChannel, otherNotificationChannel))
        }
    }
}
