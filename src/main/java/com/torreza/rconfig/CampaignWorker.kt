/*
 * Schedules and shows notifications for remotely configured campaigns. handleCampaign parses the
 * campaign JSON and puts the remote text in as its message. It then compares the stored show count
 * with max_retries and, if the campaign may still be shown, queues one delayed work request named
 * by the config key. When that request runs, doWork rebuilds the campaign from its input data,
 * posts a notification that opens the campaign link, and raises the per-campaign count in default
 * shared preferences that the next handleCampaign call reads.
 */
package com.torreza.rconfig

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.torreza.R
import com.torreza.utils.Constants
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.util.concurrent.TimeUnit

class CampaignWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        // The message shown is the one inside this stored JSON; handleCampaign enqueues the
        // campaign with the remote text as its message.
        val campaignJson = inputData.getString(workerDataKey)
        val campaign = Gson().fromJson(campaignJson, Campaign::class.java)
        val webLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(campaign.link))
        // Tapping the notification fires an ACTION_VIEW intent for the campaign link;
        // FLAG_IMMUTABLE stops whoever receives the PendingIntent from changing that intent.
        val campaignIntent = PendingIntent.getActivity(this.applicationContext, 0, webLinkIntent, PendingIntent.FLAG_IMMUTABLE)
        val options = BitmapFactory.Options()
        val bitmap =
            BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_norbu_promo, options)
        val campaignNotification = NotificationCompat.Builder(applicationContext, Constants.OTHER_NOTIFICATIONS)
            .setAutoCancel(true)
            .setContentText(campaign.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(campaign.message))
            .setSmallIcon(R.drawable.ic_ad)
            .setLargeIcon(bitmap)
            .setContentIntent(campaignIntent)
            .build()
        // The id comes from uptime cut down to Int, so each posted notification usually gets a new
        // id rather than replacing the previous campaign notification.
        NotificationManagerCompat.from(applicationContext).notify(SystemClock.uptimeMillis().toInt(), campaignNotification)
        // The count goes up only after the notification is posted, and
        // needToShowCampaignNotification compares this count with max_retries.
        incrementCampaignPreference(applicationContext, campaign.id)

        return Result.success()
    }

    companion object {
        private const val workerDataKey = "campaignJson"

        /**
         * With KEEP, a request under a name that already has pending work is dropped, so repeated
         * calls do not restart the delay; for example, with hoursInterval 24 the worker runs no
         * sooner than 24 hours after the first enqueue, and only with a network connection.
         */
        private fun enqueueCampaignWork(
            workManager: WorkManager,
            campaignRemoteConfigKey: String,
            campaignJson: String,
            hoursInterval: Int
        ) {
            val workData =
                Data.Builder().putString(workerDataKey, campaignJson).build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest =
                OneTimeWorkRequest.Builder(CampaignWorker::class.java).setInputData(workData)
                    .setConstraints(constraints)
                    .setInitialDelay(hoursInterval.toLong(),
                        TimeUnit.HOURS).build()

            workManager.enqueueUniqueWork(campaignRemoteConfigKey, ExistingWorkPolicy.KEEP, workRequest)
        }

        // Counts how many times the campaign notification has been shown
        private fun incrementCampaignPreference(context: Context, campaignId: String) {
            // The key is "campaign_" plus the trimmed id, so ids that differ only in surrounding
            // whitespace share one count, which starts at 0.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val currentCampaignTriggerCount =
                sharedPreferences.getInt("campaign_" + campaignId.trim(), 0)
            sharedPreferences.edit()
                .putInt(
                    "campaign_" + campaignId.trim(),
                    currentCampaignTriggerCount + 1
                )
                .apply()
        }

        /**
         * Returns true while the count is below max_retries: with max_retries 3, a count of 2
         * allows another show and a count of 3 does not; a null campaign always returns false.
         */
        private fun needToShowCampaignNotification(context: Context, campaign: Campaign?): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (campaign == null) return false
            val currentCampaignTriggerCount =
                sharedPreferences.getInt("campaign_" + campaign.id.trim(), 0)
            return currentCampaignTriggerCount < campaign.max_retries
        }

        fun handleCampaign(
            context: Context,
            campaignRemoteConfigKey: String,
            campaignJson: String,
            text: String
        ) {
            // Empty or "{}" JSON, or empty or literal "null" text, returns early and leaves any
            // pending work under this key untouched.
            if (campaignJson == "{}" || text == "null" ||
                campaignJson.isEmpty() || text.isEmpty()
            ) return
            val workManager = WorkManager.getInstance(context)
            try {
                val campaign = Gson().fromJson(campaignJson, Campaign::class.java)
                // The JSON's own message is replaced, so the worker shows the remote text.
                campaign.message = text
                if (needToShowCampaignNotification(context, campaign)) {
                    enqueueCampaignWork(
                        workManager,
                        campaignRemoteConfigKey,
                        Gson().toJson(campaign),
                        campaign.hours_interval
                    )
                }

            } catch (ex: JsonSyntaxException) {
                // Malformed JSON cancels any pending work queued under this config key.
                workManager.cancelUniqueWork(campaignRemoteConfigKey)
            }
        }
    }
}
