/*
 * Holds the message, icon reference and link that the settings screen uses to show its promo
 * banner.
 */
package com.torreza.ui.settings

data class PromoBannerState(
    val message: String,
    val icon: String,
    val link: String
)
