/*
 * Immutable snapshot of everything the screen renders; the ViewModel publishes each change by
 * copying it with only the altered fields.
 */
package com.torreza.ui.screen

data class ScreenViewState(
    val backgroundColor: Int,
    val brightnessProgress: Int,
    val brightnessBarIsVisible: Boolean,
    val colorProgress: Int,
    val colorBarIsVisible: Boolean,
    val blinkButtonIsVisible: Boolean,
    val partyButtonIsVisible: Boolean,
    val settingsButtonIsVisible: Boolean,
    val adBannerRequired: Boolean
)
