/*
 * Campaign read from Remote Config JSON and carried through WorkManager.
 */
package com.torreza.utils.rconfig

data class Campaign(
        val id: String,
        val hours_interval: Int,
        val max_retries: Int,
        val link: String,
        val icon_link: String,
        var message: String
)
