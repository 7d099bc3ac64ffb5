/*
 * ViewModels post BaseEvent values to a LiveData, and the fragment handles each one on its view
 * lifecycle. The fragment must call observeBaseEvents itself, after its view exists.
 */
package com.torreza.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.torreza.utils.livedata.SingleLiveEvent

/**
 * Sends navigation and ad requests to the screen, which handles them in observeBaseEvents.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * The mutable source stays private, and observers see only the read-only LiveData below.
     */
    private val _baseEvents = SingleLiveEvent<BaseEvent>()
    val baseEvents: LiveData<BaseEvent> = _baseEvents

    fun navigate(direction: NavDirections) {
        // Setting LiveData.value must happen on the main thread.
        _baseEvents.value = BaseEvent.Navigate(direction)
    }

    fun navigateBack() {
        _baseEvents.value = BaseEvent.NavigateBack
    }

    fun showInterstitialAd() {
        _baseEvents.value = BaseEvent.ShowInterstitialAd
    }
}

/**
 * Call this only once the view exists, because viewLifecycleOwner throws before onCreateView
 * returns.
 */
fun BaseViewModel.observeBaseEvents(fragment: Fragment) {
    baseEvents.observe(fragment.viewLifecycleOwner) { event ->
        when(event) {
            is BaseEvent.Navigate -> {
                try {
                    // The call throws IllegalArgumentException when the action is unknown from the
                    // current destination, for example after a fast double tap. The empty catch
                    // just drops that navigation.
                    fragment.findNavController().navigate(event.direction)
                } catch (e: IllegalArgumentException) {}
            }
            BaseEvent.NavigateBack -> fragment.findNavController().popBackStack()
            // AD
            BaseEvent.ShowInterstitialAd -> (fragment.activity as? BaseActivity)?.showInterstitialAd()
        }
    }
}
