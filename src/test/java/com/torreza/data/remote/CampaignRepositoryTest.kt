package com.torreza.data.remote

import androidx.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torreza.TestApp.app
import com.torreza.TestApp.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryTest {

    private val campaign = """{"id":" c1 ","hours_interval":1,"max_retries":2,"link":"https://promo.example","icon_link":"","message":"Try it"}"""

    @Test
    fun campaignsAreReadOnlyWhenEnabledAndValidAndScheduledUntilShownMaxRetriesTimes() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val workManager = WorkManager.getInstance(app)
        val repository = CampaignRepository(FirebaseRemoteConfig.getInstance(), preferences, workManager)
        fun scheduled() = workManager.getWorkInfosForUniqueWork("campaign1").get().filter { it.state == WorkInfo.State.ENQUEUED }

        for (json in listOf("", "{}", "null", "not json")) {
            remoteConfig("campaigns_enabled" to "true", "campaign1" to json)
            assertNull(json, repository.getFirstCampaign())
        }
        remoteConfig("campaigns_enabled" to "false", "campaign1" to campaign)
        assertNull(repository.getFirstCampaign())

        remoteConfig("campaigns_enabled" to "true", "campaign1" to campaign, "campaign1_text" to "Our other app")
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
    }
}
