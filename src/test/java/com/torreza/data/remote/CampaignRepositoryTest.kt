package com.torreza.data.remote

import android.Manifest
import android.app.NotificationManager
import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torreza.TestApp.app
import com.torreza.TestApp.internetConnection
import com.torreza.TestApp.remoteConfig
import com.torreza.TestApp.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryTest {

    /**
     * The id has spaces around it to show the trim; max_retries 2 sets the limit used below.
     */
    private val campaign = """{"id":" c1 ","hours_interval":1,"max_retries":2,"link":"https://promo.example","icon_link":"","message":"Try it"}"""

    @Test
    fun campaignsAreReadOnlyWhenEnabledAndValidAndScheduledUntilShownMaxRetriesTimes() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val workManager = WorkManager.getInstance(app)
        val repository = CampaignRepository(FirebaseRemoteConfig.getInstance(), preferences, workManager)
        // Only ENQUEUED entries count, so cancelled work drops out of the list.
        fun scheduled() = workManager.getWorkInfosForUniqueWork("campaign1").get().filter { it.state == WorkInfo.State.ENQUEUED }

        for (json in listOf("", "{}", "null", "not json")) {
            remoteConfig("campaigns_enabled" to "true", "campaign1" to json)
            // The JSON is the assertion message, so a failure names the input that passed.
            assertNull(json, repository.getFirstCampaign())
        }
        remoteConfig("campaigns_enabled" to "false", "campaign1" to campaign)
        assertNull(repository.getFirstCampaign())

        // the remote text stands in for an empty message; without a text the message stays
        remoteConfig("campaigns_enabled" to "true", "campaign1" to campaign.replace("Try it", ""), "campaign1_text" to "Our other app")
        assertEquals("Our other app", repository.getFirstCampaign()?.message)
        remoteConfig("campaigns_enabled" to "true", "campaign1" to campaign)
        assertEquals("Try it", repository.getFirstCampaign()?.message)
        remoteConfig("campaigns_enabled" to "true", "campaign1" to campaign, "campaign1_text" to "Our other app")
        // A set campaign1_text replaces even a message that is not empty.
        assertEquals("Our other app", repository.getFirstCampaign()?.message)
        repository.handleCampaigns()
        assertEquals(1, scheduled().size)

        // switched off remotely: the pending work is cancelled
        remoteConfig("campaigns_enabled" to "false", "campaign1" to campaign)
        repository.handleCampaigns()
        assertEquals(0, scheduled().size)

        // shown max_retries times (the id is trimmed in the count's key): nothing is scheduled
        preferences.edit().putInt("campaign_c1", 2).commit()
        remoteConfig("campaigns_enabled" to "true", "campaign1" to campaign)
        repository.handleCampaigns()
        assertEquals(0, scheduled().size)

        // the old campaign worker posts the text it is handed
        internetConnection()
        // Granted so the worker is allowed to post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val oldCampaign = """{"id":"c9","hours_interval":0,"max_retries":1,"link":"https://promo.example","message":"Try it"}"""
        // The JSON message is "Try it", but the text passed in separately is what is posted.
        com.torreza.rconfig.CampaignWorker.handleCampaign(app, "campaign9", oldCampaign, "Our other app")
        // Runs WorkManager's executors until the work has finished.
        settle()
        // single() also fails if no notification, or more than one, was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Our other app", notification.extras.getCharSequence("android.text").toString())
    }
}
