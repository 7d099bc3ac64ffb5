/*
 * Holds one campaign read from JSON through Gson, where the snake_case keys map to these camelCase
 * fields.
 */
package com.torreza.data.remote.model

import com.google.gson.annotations.SerializedName

data class Campaign(
    val id: String,
    @SerializedName("hours_interval") val hoursInterval: Int,
    @SerializedName("max_retries") val maxRetries: Int,
    val link: String,
    @SerializedName("icon_link") val iconLink: String,
    val message: String
) {
    companion object {
        /**
         * Builds the preferences key from the trimmed id, so an id of " 42 " gives "campaign_42".
         * Being an extension inside the companion, callers must import it or bring the companion
         * into scope.
         */
        fun Campaign.getCampaignPreferenceKey() = "campaign_" + id.trim()
    }
}
