/*
 * Hosts the main screen and reacts to the camera state. onCreateView inflates the binding through
 * initViews, then may redirect to a white-screen-only route or a rationale dialog.
 * onActivityCreated gets MainViewModel, binds it to the layout, and observes the modes list and
 * interstitial events. The viewModel is only set in onActivityCreated, so onPause and
 * onButtonClick depend on that having run first.
 */
package com.torreza.ui.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torreza.BuildConfig
import com.torreza.MainActivity
import com.torreza.R
import com.torreza.cameraPermissionRequired
import com.torreza.database.entity.FlashMode
import com.torreza.databinding.FragmentMainBinding
import com.torreza.hasCameraFeature
import com.torreza.navigateTo
import com.torreza.showBannerIfNecessary
import com.torreza.viewLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseMainFragment : DaggerFragment(R.layout.fragment_main) {

    @field:Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onActivityCreated, so reading it before then throws an uninitialized-property
     * exception.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Assigned in initViews and read later by onCreateView and onActivityCreated, so an override
     * of initViews must still assign it, for example by calling super.
     */
    var dataBinding: FragmentMainBinding by viewLifecycle<FragmentMainBinding>()

    /**
     * Yields null and shows nothing when the fragment has no activity. A host that is not a
     * MainActivity makes the cast throw.
     */
    private fun showInterstitial(adUnitId: String) =
        activity?.let {
            (it as MainActivity).showInterstitialIfNecessary(adUnitId)
        }

    /**
     * Hook for subclasses that receives each non-null modes list. The default does nothing.
     */
    open fun onListOfModesChanged(modes: List<FlashMode>) {}

    open fun initViews(inflater: LayoutInflater, container: ViewGroup?) {
        firebaseCrashlytics.log("${LOG_TAG} initViews()")
        val fragmentBinding = FragmentMainBinding.inflate(inflater, container, false)

        dataBinding = fragmentBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        firebaseCrashlytics.log("${LOG_TAG} onActivityCreated()")

        // Passing the fragment's own viewModelStore scopes the ViewModel to this fragment, not the
        // activity.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[MainViewModel::class.java]

        dataBinding.model = viewModel

        viewModel.modes.observe(
            viewLifecycleOwner,
            Observer { modes: List<FlashMode>? ->
                if (modes != null) {
                    onListOfModesChanged(modes)
                }
            }
        )

        viewModel.showInterstitialEvent.observe(
            viewLifecycleOwner,
            Observer {
                showInterstitial(INTERSTITIAL_ENTRANCE)
            }
        )

        showBannerIfNecessary(this, BANNER_ENTRANCE)
    }

    open fun onButtonClick(v: View) {
        when (v.id) {
            R.id.button_screen -> {
                firebaseCrashlytics.log("${LOG_TAG} clicked on screen")
                viewModel.stopFlashlightIfNecessary()
                // The flashlight is stopped before leaving the screen, and the same happens for
                // settings.
                navigateTo(this, MainFragmentDirections.actionOpenWhiteScreen())
            }
            R.id.button_settings -> {
                firebaseCrashlytics.log("${LOG_TAG} clicked on settings")
                viewModel.stopFlashlightIfNecessary()
                viewModel.logFirebaseSettingsClickEvent()
                navigateTo(this, MainFragmentDirections.actionOpenSettings())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViews(inflater, container)
        val context = this.context
        // With a null context both comparisons are false, so no redirect happens at all.
        if (context?.let(::hasCameraFeature) == false) {
            findNavController().navigate(MainFragmentDirections.actionOpenWhiteScreenOnly())
        } else {
            // Permission is only checked on devices that report the camera feature.
            if (context?.let(::cameraPermissionRequired) == true) {
                navigateTo(this, MainFragmentDirections.actionOpenRationaleDialog())
            }
        }
        // The root is returned even after a redirect was started.
        return dataBinding.root
    }

    override fun onPause() {
        // The view model is notified before the superclass pause runs.
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showInterstitial(INTERSTITIAL_ENTRANCE)
    }

    companion object {
        const val LOG_TAG = "MAIN_FRAGMENT"

        /**
         * In non-debug builds takeIf gives null, so nothing is logged and the result is null.
         */
        fun logging(message: String) = BuildConfig.DEBUG.takeIf { it }
            ?.let { Log.d(LOG_TAG, message) }

        private const val INTERSTITIAL_ENTRANCE = ""
        private const val BANNER_ENTRANCE = ""
    }
}
