/*
 * Holds one campaign's settings parsed from JSON; message stays mutable so handleCampaign can
 * replace it.
 */
package com.torreza.rconfig

data class Campaign(
    val id: String,
    val hours_interval: Int,
    val max_retries: Int,
    val link: String,
    var message: String,
)
