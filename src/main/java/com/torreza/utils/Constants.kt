/*
 * Compile-time names, keys and codes shared across the app, including the notification channel id
 * that CampaignWorker posts to and the Remote Config keys that CampaignHandler reads.
 */
package com.torreza.utils

object Constants {
    const val RC_CAMERA_PERMISSION = 123

    const val INFINITY_SIGN = "\u221e"

    const val BACK_STYLE = "back_style"

    const val DATABASE_NAME = "fl_database"

    const val TABLE_MODES = "modes"
    const val TABLE_SETTINGS = "settings"

    const val FOREGROUND_NOTIFICATIONS = "FLASHLIGHT_FG_NOTIFICATIONS"
    const val OTHER_NOTIFICATIONS = "FLASHLIGHT_OTHER_NOTIFICATIONS"

    const val SELECT_CONTENT_SETTINGS = "bttn_settings"
    const val SELECT_CONTENT_RATE_APP = "sttng_rate_app"


    /**
     * CampaignHandler reads these keys. A false value for campaigns enabled turns off both
     * campaigns. Each campaign key holds a Campaign as JSON, and its _text key, when non-empty,
     * replaces that campaign's message.
     */
    const val KEY_CAMPAIGNS_ENABLED = "campaigns_enabled"
    /**
     * The two campaign keys also serve as the WorkManager unique work names.
     */
    const val KEY_FIRST_CAMPAIGN = "campaign1"
    const val KEY_FIRST_CAMPAIGN_TEXT = "campaign1_text"
    const val KEY_SECOND_CAMPAIGN = "campaign2"
    const val KEY_SECOND_CAMPAIGN_TEXT = "campaign2_text"

    const val KEY_IN_APP_REVIEW_API = "in_app_review_api"
}
