package com.torreza.ui.base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun BaseViewModel.observeBaseEvents(fragment: Fragment) {
    baseEvents.observe(fragment.viewLifecycleOwner) { event ->
        when(event) {
            is BaseEvent.Navigate -> {
                // Navigating throws when the action isn't reachable from the current destination,
                // as after a repeated tap; such events are dropped.
                try {
                    fragment.findNavController().navigate(event.direction)
                } catch (e: IllegalArgumentException) {}
            }
            BaseEvent.NavigateBack -> fragment.findNavController().popBackStack()
            // AD
            BaseEvent.ShowInterstitialAd -> (fragment.activity as? BaseActivity)?.showInterstitialAd()
        }
    }
}
