/*
 * Turns remote config values into at most two campaigns and keeps one delayed notification job per
 * campaign. getCampaign reads the global switch, the campaign JSON and an optional text override,
 * and handleCampaigns passes each result to handleCampaign, which enqueues or cancels unique work
 * named by the campaign's remote config key.
 */
package com.torreza.data.remote

import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.torreza.utils.Constants
import com.torreza.data.remote.model.Campaign
import com.torreza.data.remote.model.Campaign.Companion.getCampaignPreferenceKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class CampaignRepository(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val preferences: SharedPreferences,
    private val workManager: WorkManager
) {

    /**
     * fetchAndActivate is not awaited, so reads made soon after construction see whichever values
     * are already active, or the defaults.
     */
    init {
        // Fetch and activate remote config when the repository is created
        firebaseRemoteConfig.fetchAndActivate()
    }

    fun getFirstCampaign(): Campaign? {
        return getCampaign(Constants.KEY_FIRST_CAMPAIGN, Constants.KEY_FIRST_CAMPAIGN_TEXT)
    }

    fun getSecondCampaign(): Campaign? {
        return getCampaign(Constants.KEY_SECOND_CAMPAIGN, Constants.KEY_SECOND_CAMPAIGN_TEXT)
    }

    fun handleCampaigns() {
        val firstCampaign = getFirstCampaign()
        handleCampaign(Constants.KEY_FIRST_CAMPAIGN, firstCampaign)

        val secondCampaign = getSecondCampaign()
        handleCampaign(Constants.KEY_SECOND_CAMPAIGN, secondCampaign)
    }

    private fun getCampaign(campaignKey: String, campaignTextKey: String): Campaign? {
        val campaignsEnabled = firebaseRemoteConfig.getBoolean(Constants.KEY_CAMPAIGNS_ENABLED)
        val campaignJson = firebaseRemoteConfig.getString(campaignKey)
        val campaignText = firebaseRemoteConfig.getString(campaignTextKey)
        // Null comes back when campaigns are switched off or the JSON is blank, "{}" or "null";
        // malformed JSON also ends as null in fromJsonToCampaign.
        return if (campaignsEnabled && campaignJson.isNotEmpty() && campaignJson != "{}" && campaignJson != "null") {
            fromJsonToCampaign(campaignJson, campaignText)
        } else null
    }

    private fun handleCampaign(campaignRemoteConfigKey: String, campaign: Campaign?) {
        if (campaign != null) {
            // Work is queued only while the count stored under the campaign's key is below
            // maxRetries: with maxRetries 3, a count of 2 queues and a count of 3 does not.
            if (preferences.getInt(campaign.getCampaignPreferenceKey(), 0) < campaign.maxRetries) {
                val campaignJson = Gson().toJson(campaign)
                val workRequest = CampaignWorker.getWorkRequest(campaignJson, campaign.hoursInterval)
                // KEEP ignores this request while work of the same name is pending, so repeated
                // calls do not restart the hoursInterval delay.
                workManager.enqueueUniqueWork(campaignRemoteConfigKey, ExistingWorkPolicy.KEEP, workRequest)
            }
        } else {
            // A missing or disabled campaign cancels any pending work for its key.
            workManager.cancelUniqueWork(campaignRemoteConfigKey)
        }
    }

    private fun fromJsonToCampaign(json: String, message: String): Campaign? {
        return kotlin.runCatching {
            val fromJson = Gson().fromJson(json, Campaign::class.java)
            // A non-empty text value replaces the message parsed from the JSON.
            if (message.isNotEmpty()) {
                fromJson.copy(message = message)
            } else fromJson
        }.getOrNull()
    }

}
