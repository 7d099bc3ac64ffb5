package com.torreza

import android.Manifest
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.torreza.TestApp.app
import com.torreza.TestApp.internetConnection
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.remoteConfig
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alone in its class: leaving the app is seen through the process lifecycle, which follows only
 * the first app a test JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignTest {

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun campaignWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("campaign1").get()

    /**
     * A visit: the app is launched anew (the last visit's activity is gone), then left.
     */
    private fun visitAndLeave() {
        val controller = launch()
        controller.pause().stop()
        settle()
        controller.destroy()
    }

    @Test
    fun leavingTheAppSchedulesTheCampaignWhoseWorkerPostsItUpToMaxRetries() {
        phoneWithFlash()
        skipOnboarding()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        internetConnection()
        remoteConfig(
            "campaigns_enabled" to "true",
            "campaign1" to """{"id":"c1","hours_interval":0,"max_retries":2,"link":"https://promo.example","icon_link":"","message":"Try it"}""",
            "campaign1_text" to "Our other app",
        )

        visitAndLeave()
        val notification = notifications.single()
        assertEquals("Our other app", notification.extras.getCharSequence("android.text").toString())
        assertEquals("FLASHLIGHT_OTHER_NOTIFICATIONS", notification.channelId)
        assertEquals(WorkInfo.State.SUCCEEDED, campaignWork().single().state)

        visitAndLeave()
        assertEquals(2, notifications.size)
        val secondWork = campaignWork().single()
        assertEquals(WorkInfo.State.SUCCEEDED, secondWork.state)

        // shown max_retries times: leaving again schedules nothing more
        visitAndLeave()
        assertEquals(2, notifications.size)
        assertEquals(secondWork.id, campaignWork().single().id)
    }
}
