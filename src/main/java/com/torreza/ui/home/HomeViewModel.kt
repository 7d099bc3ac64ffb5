/*
 * Runs the home screen of a flashlight: it turns switch and carousel events into calls on
 * Flashlight and mirrors Flashlight's status flow into one ObservableField of HomeViewState that
 * the screen binds to. Stored FlashSettings arrive through a DAO flow and are cached in a field
 * that the handlers read for the countdown, foreground, sound and vibration options. Navigation
 * and interstitial ads go through BaseViewModel. Purchase state from InAppProductRepository
 * decides whether the banner is required and whether interstitials are shown.
 */
package com.torreza.ui.home

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.torreza.core.Flashlight
import com.torreza.core.LightMode
import com.torreza.data.local.FlashSettingsDao
import com.torreza.data.local.UserExpPreferences
import com.torreza.data.local.model.FlashSettings
import com.torreza.data.remote.InAppProductRepository
import com.torreza.ui.base.BaseViewModel
import com.torreza.utils.CameraFeatureChecker
import com.torreza.utils.Constants
import com.torreza.utils.PermissionHelper
import com.torreza.utils.SoundAndVibrationUtil
import com.torreza.utils.logSelectContentEvent
import com.torreza.utils.providers.BatteryPercentageProvider
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    flashSettingsDao: FlashSettingsDao,
    cameraFeatureChecker: CameraFeatureChecker,
    permissionHelper: PermissionHelper,
    private val batteryPercentageProvider: BatteryPercentageProvider,
    private val flashlight: Flashlight,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val inAppProductRepository: InAppProductRepository,
    private val soundAndVibrationUtil: SoundAndVibrationUtil,
    private val userExpPreferences: UserExpPreferences
) : BaseViewModel() {

    /**
     * Holds the defaults until the DAO flow first emits, so a handler that fires earlier uses the
     * default countdown and feedback options.
     */
    private var flashSettings = FlashSettings.DEFAULT_SETTINGS

    /**
     * Seeded from the current status snapshot so the first binding already shows the real light
     * state; design style and banner start neutral until the settings flow emits and onResume
     * runs.
     */
    val state = flashlight.status.value.let { status ->
        ObservableField(
            HomeViewState(
                lightModes = LightMode.entries,
                selectedMode = status.lightMode,
                ledOnStatus = status.ledOn,
                mainSwitchChecked = status.isEnabled,
                batteryPercentageIsVisible = status.isEnabled,
                batteryPercentage = batteryPercentageProvider.getPercentage(),
                timerProgressIsVisible = status.isEnabled,
                timerProgress = status.timerProgress,
                timerText = status.timeUntilOffText,
                backgroundDesignStyle = 0,
                adBannerRequired = false
            )
        )
    }

    init {
        // A device without a camera flash goes to the white screen; the permission rationale is
        // checked only when a camera exists.
        if (!cameraFeatureChecker.hasCameraFeature) {
            this.navigate(HomeFragmentDirections.actionOpenWhiteScreenSingleTop())
        } else if (permissionHelper.isCameraPermissionRequired()) {
            this.navigate(HomeFragmentDirections.actionOpenRationaleDialog())
        }

        flashSettingsDao.getSettingsAsFlow().onEach { settings ->
            flashSettings = settings
            state.set(state.get()?.copy(backgroundDesignStyle = settings.designStyle))
        }.launchIn(viewModelScope)

        // The battery percentage is read again on each status emission, so it refreshes only when
        // the flashlight status changes.
        flashlight.status.onEach { status ->
            state.set(
                state.get()?.copy(
                    selectedMode = status.lightMode,
                    ledOnStatus = status.ledOn,
                    mainSwitchChecked = status.isEnabled,
                    batteryPercentageIsVisible = status.isEnabled,
                    batteryPercentage = batteryPercentageProvider.getPercentage(),
                    timerProgressIsVisible = status.isEnabled,
                    timerProgress = status.timerProgress,
                    timerText = status.timeUntilOffText
                )
            )
        }.launchIn(viewModelScope)

        // Dispatched, not run at once, so the state reaches the switch only after the home screen's
        // first binding has put its listener in place.
        viewModelScope.launch(Dispatchers.Main) {
            // Reads only the first emitted settings, so auto-on is applied once per ViewModel. It
            // only flips mainSwitchChecked and never calls flashlight.enable itself.
            val settings = flashSettingsDao.getSettingsAsFlow().first()
            if (settings.autoOnEnabled) {
                state.set(state.get()?.copy(mainSwitchChecked = true))
            }
        }
    }

    fun onMainSwitchCheckedChanged(checked: Boolean) {
        makeSoundAndVibrateIfNecessary()

        // Enabling passes the cached countdown time and foreground flag, so it depends on the
        // settings flow having emitted.
        if (checked) {
            flashlight.enable(
                flashSettings.countdownTime,
                flashSettings.foregroundEnabled
            )
        } else {
            flashlight.disable()
            showInterstitialAdIfNecessary()
        }
    }

    fun onCentralPositionChanged(position: Int) {
        makeSoundAndVibrateIfNecessary()

        // Wraps an unbounded carousel position onto the mode list; with 3 entries, position 7
        // gives 7 % 3 = 1.
        val normalizedPosition = position % LightMode.entries.size
        flashlight.changeLightMode(LightMode.entries[normalizedPosition])
        showInterstitialAdIfNecessary()
    }

    fun onResume() {
        // The tutorial takes priority, and the what's-new screen opens only when no tutorial is
        // pending.
        if (userExpPreferences.getShowTutorial()) {
            this.navigate(HomeFragmentDirections.actionOpenTutorial())
        } else if (userExpPreferences.getShowWhatsNew()) {
            this.navigate(HomeFragmentDirections.actionOpenNews())
        }

        // Recomputed on every resume, so a purchase made elsewhere hides the banner on return.
        state.set(state.get()?.copy(adBannerRequired = !inAppProductRepository.hasPurchasedInAppProducts()))
    }

    fun onPause() {
        // Without the foreground option, leaving the screen turns the light off.
        if (!flashSettings.foregroundEnabled) {
            flashlight.disable()
        }
    }

    fun onSettingsButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        firebaseAnalytics.logSelectContentEvent(Constants.SELECT_CONTENT_SETTINGS)
        // The light is turned off before leaving, so it is not left burning behind the settings or
        // white screen.
        flashlight.disable()
        this.navigate(HomeFragmentDirections.actionOpenSettings())
    }

    fun onWhiteScreenButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        flashlight.disable()
        this.navigate(HomeFragmentDirections.actionOpenWhiteScreen())
    }

    /**
     * Interstitials are shown only to users without any in-app purchase.
     */
    private fun showInterstitialAdIfNecessary() {
        if (!inAppProductRepository.hasPurchasedInAppProducts()) {
            this.showInterstitialAd()
        }
    }

    private fun makeSoundAndVibrateIfNecessary() {
        soundAndVibrationUtil.makeSoundAndVibrateIfNecessary(
            flashSettings.vibrationEnabled,
            flashSettings.soundEnabled
        )
    }
}
