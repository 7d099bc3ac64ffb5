/*
 * Reads up to two campaigns from Firebase Remote Config and, for each one, schedules or cancels a
 * delayed notification job in WorkManager. A campaign comes back null when campaigns are disabled,
 * when its config value is empty, "{}" or "null", or when its JSON does not parse. A null cancels
 * the campaign's unique work. Otherwise work is enqueued only while the shown count stored under
 * campaign_<id> is below max_retries. CampaignWorker raises that count after each notification it
 * posts.
 */
package com.torreza.utils.rconfig

import android.content.SharedPreferences
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.torreza.utils.Constants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Singleton

@Singleton
class CampaignHandler(
        private val sharedPreferences: SharedPreferences,
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        private val workManager: WorkManager) {

    init {
        // The fetch runs asynchronously and its result is not awaited. Reads made soon after
        // construction see whatever values are active at that moment, which may be defaults or
        // earlier fetched values.
        firebaseRemoteConfig.fetchAndActivate()
    }

    private fun getCampaign(campaignKey: String, campaignTextKey: String): Campaign? {
        val enabled = firebaseRemoteConfig.getBoolean(Constants.KEY_CAMPAIGNS_ENABLED)
        val json = firebaseRemoteConfig.getString(campaignKey)
        val campaignText = firebaseRemoteConfig.getString(campaignTextKey)

        // getString returns an empty string for an unset key, so a missing value, "{}" and "null"
        // all mean there is no campaign.
        if (enabled.not() || json == "{}" || json == "null" || json.isEmpty()) {
            return null
        }
        return fromJsonToCampaign(json, campaignText)
    }

    fun getFirstCampaign(): Campaign? = getCampaign(Constants.KEY_FIRST_CAMPAIGN, Constants.KEY_FIRST_CAMPAIGN_TEXT)

    fun getSecondCampaign(): Campaign? = getCampaign(Constants.KEY_SECOND_CAMPAIGN, Constants.KEY_SECOND_CAMPAIGN_TEXT)

    private fun handleCampaign(campaignRemoteConfigKey: String, campaign: Campaign?) {
        if (campaign != null) {
            if (needToShowCampaignNotification(sharedPreferences, campaign)) {
                val json = Gson().toJson(campaign)
                val workRequest = CampaignWorker.getWorkRequest(json, campaign.hours_interval)
                // With KEEP, a job under this name that is still pending or running stays as it
                // is. Repeated calls therefore neither duplicate the job nor restart its delay,
                // and a new request is accepted only after the earlier one has finished.
                workManager.enqueueUniqueWork(campaignRemoteConfigKey, ExistingWorkPolicy.KEEP, workRequest)
                Log.d(TAG, "enqueueWork $campaignRemoteConfigKey")
            } else {
                Log.d(TAG, "$campaignRemoteConfigKey completed")
            }
        } else {
            // Cancelling by name removes a scheduled notification once the campaign is disabled or
            // cleared remotely.
            workManager.cancelUniqueWork(campaignRemoteConfigKey)
            Log.d(TAG, "cancelWork $campaignRemoteConfigKey")
        }
    }

    fun handleCampaigns() {
        val firstCampaign = getFirstCampaign()

        handleCampaign(Constants.KEY_FIRST_CAMPAIGN, firstCampaign)
        handleCampaign(Constants.KEY_SECOND_CAMPAIGN, getSecondCampaign())
    }

    companion object {
        private const val TAG = "CampaignHandler"

        /**
         * Only a JSON syntax error is caught and turned into null. A non-empty text value
         * overrides the message parsed from the JSON.
         */
        private fun fromJsonToCampaign(json: String, message: String): Campaign? {
            return try {
                val gson = Gson()
                val jsonCampaign = gson.fromJson(json, Campaign::class.java)

                if (message.isNotEmpty()) {
                    jsonCampaign.message = message
                }
                jsonCampaign
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        /**
         * For example, with max_retries 3, counts of 0, 1 and 2 allow scheduling, and a count of 3
         * stops it. A max_retries of 0 or less never schedules.
         */
        private fun needToShowCampaignNotification(sharedPreferences: SharedPreferences, campaign: Campaign): Boolean{
            val key = campaign.id.campaignIdToCampaignPreferenceKey()
            val numberOfTimesShown = sharedPreferences.getInt(key, 0)
            return numberOfTimesShown < campaign.max_retries
        }
    }
}
