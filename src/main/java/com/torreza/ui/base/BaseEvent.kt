/*
 * Requests that a BaseViewModel sends for its fragment to carry out.
 */
package com.torreza.ui.base

import androidx.navigation.NavDirections

sealed class BaseEvent {
    data class Navigate(val direction: NavDirections) : BaseEvent()
    data object NavigateBack : BaseEvent()

    // AD
    data object ShowInterstitialAd : BaseEvent()

}
