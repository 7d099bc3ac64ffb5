/*
 * Immutable snapshot of the settings screen; each change is applied by copying it in the view
 * model.
 */
package com.torreza.ui.settings

import androidx.annotation.StringRes

data class SettingsViewState(
    @StringRes val titleRes: Int,
    val flashlightPrefsAreVisible: Boolean,
    val flashlightTimerPrefSummary: String,
    val rateAppPrefIsVisible: Boolean,
    val promoBannerState: PromoBannerState?
)
