/*
 * Backs the settings screen by keeping one view state in a state flow, exposed to the view as
 * LiveData. At construction it fills that state from three sources: the stored flash settings, a
 * remote config flag and the first campaign. Preference callbacks turn the view's key and value
 * pairs into suspend updates of the flash settings store, launched in viewModelScope. One-shot
 * events pass a review request result and a notification permission request to the view, and
 * screen changes go through the base class navigation.
 */
package com.torreza.ui.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torreza.R
import com.torreza.data.local.FlashSettingsDao
import com.torreza.data.remote.CampaignRepository
import com.torreza.data.remote.InAppProductRepository
import com.torreza.ui.base.BaseViewModel
import com.torreza.utils.CameraFeatureChecker
import com.torreza.utils.Constants
import com.torreza.utils.PermissionHelper
import com.torreza.utils.getCountdownMessage
import com.torreza.utils.logSelectContentEvent
import com.torreza.utils.livedata.SingleLiveEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    cameraFeatureChecker: CameraFeatureChecker,
    campaignHandler: CampaignRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    inAppProductRepository: InAppProductRepository,
    reviewManager: ReviewManager,
    private val permissionHelper: PermissionHelper,
    private val flashSettingsDao: FlashSettingsDao,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val resources: Resources,
) : BaseViewModel() {

    /**
     * Each update copies the current value, so the init steps and the settings flow change only
     * their own fields and leave the rest as they are. The timer summary stays empty until the
     * stored settings flow first emits.
     */
    private val _state = MutableStateFlow(
        SettingsViewState(
            titleRes = R.string.action_settings,
            flashlightPrefsAreVisible = cameraFeatureChecker.hasCameraFeature,
            flashlightTimerPrefSummary = "",
            rateAppPrefIsVisible = true,
            promoBannerState = null
        )
    )

    val state: LiveData<SettingsViewState> = _state.asLiveData()

    val launchReviewFlowEvent = SingleLiveEvent<ReviewInfo>()

    val requestNotificationPermissionEvent = SingleLiveEvent<Boolean>()

    init {
        // Collected for the ViewModel's lifetime. Every emission rewrites only the timer summary,
        // so a countdown time saved by onSeekBarPrefChanged comes back here as new summary text.
        flashSettingsDao.getSettingsAsFlow()
            .onEach { settings ->
                _state.value = _state.value.copy(
                    flashlightTimerPrefSummary = resources.getCountdownMessage(settings.countdownTime)
                )
            }
            .launchIn(viewModelScope)
        // When the flag is on, the manual rate-app preference is hidden and an in-app review is
        // requested instead. If the request fails, no event is sent, and the preference stays
        // hidden.
        if (firebaseRemoteConfig.getBoolean(Constants.KEY_IN_APP_REVIEW_API)) {
            _state.value = _state.value.copy(
                rateAppPrefIsVisible = false
            )
            reviewManager.requestReviewFlow()
                .addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        launchReviewFlowEvent.value = request.result
                    }
                }
        }
        // The promo banner stays null when any in-app product was purchased or when no first
        // campaign exists.
        if (!inAppProductRepository.hasPurchasedInAppProducts()) {
            campaignHandler.getFirstCampaign()?.let { campaign ->
                _state.value = _state.value.copy(
                    promoBannerState = PromoBannerState(
                        message = campaign.message,
                        icon = campaign.iconLink,
                        link = campaign.link
                    )
                )
            }
        }
    }

    fun onToolbarNavIconClicked() {
        navigateBack()
    }

    fun onListPrefChanged(key: String, value: String) {
        // Keys are matched against string resources, and any other key is ignored. toInt throws if
        // the selected list value is not numeric.
        if (key == resources.getString(R.string.pref_design_style_key)) {
            viewModelScope.launch {
                flashSettingsDao.updateDesignStyle(value.toInt())
            }
        }
    }

    fun onSwitchPrefChanged(key: String, isChecked: Boolean) {
        viewModelScope.launch {
            // A key matching none of the branches writes nothing.
            when (key) {
                resources.getString(R.string.pref_auto_on_key) -> {
                    flashSettingsDao.updateAutoOnState(isChecked)
                }
                resources.getString(R.string.pref_foreground_key) -> {
                    flashSettingsDao.updateForegroundState(isChecked)
                    // The permission request is sent only when the switch is turned on, and only
                    // after the new state has been stored.
                    if (isChecked && permissionHelper.isNotificationPermissionRequired()) {
                        requestNotificationPermissionEvent.value = true
                    }
                }
                resources.getString(R.string.pref_vibro_on_key) -> {
                    flashSettingsDao.updateVibroOnState(isChecked)
                }
                resources.getString(R.string.pref_sound_on_key) -> {
                    flashSettingsDao.updateSoundOnState(isChecked)
                }
            }
        }
    }

    fun onSeekBarPrefChanged(key: String, value: Int, maxValue: Int) {
        if (key == resources.getString(R.string.pref_timer_key)) {
            // The last seek bar step means no time limit
            val time = if (value == maxValue) {
                Long.MAX_VALUE
            } else {
                // Steps are shifted by one. With maxValue 10, value 0 stores 60000 ms (one minute)
                // and value 4 stores five minutes, while value 10 stores Long.MAX_VALUE.
                TimeUnit.MINUTES.toMillis((value + 1).toLong())
            }
            viewModelScope.launch {
                flashSettingsDao.updateCountdownTime(time)
            }
        }
    }

    fun onDisableAdsPrefClicked() {
        navigate(SettingsFragmentDirections.actionOpenProductsDialog())
    }

    fun onRateAppPrefClicked() {
        // The analytics event is logged before the rating dialog opens.
        firebaseAnalytics.logSelectContentEvent(Constants.SELECT_CONTENT_RATE_APP)
        navigate(SettingsFragmentDirections.actionOpenRatingDialog())
    }

    fun onPrivacyPolicyClicked() {
        navigate(SettingsFragmentDirections.actionOpenPolicy())
    }

    fun onWhatsNewClicked() {
        navigate(SettingsFragmentDirections.actionOpenNews())
    }

}
