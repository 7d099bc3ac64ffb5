/*
 * Holds the immutable snapshot of everything the home screen binds; HomeViewModel replaces it
 * through copy() on each change.
 */
package com.torreza.ui.home

import com.torreza.core.LightMode

data class HomeViewState(
    val lightModes: List<LightMode>,
    val selectedMode: LightMode,
    val ledOnStatus: Boolean,
    val mainSwitchChecked: Boolean,
    val batteryPercentageIsVisible: Boolean,
    val batteryPercentage: Int,
    val timerProgressIsVisible: Boolean,
    val timerProgress: Int,
    val timerText: String,
    val backgroundDesignStyle: Int,
    val adBannerRequired: Boolean
)
