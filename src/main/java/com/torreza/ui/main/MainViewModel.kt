/*
 * Drives the main flashlight screen by mirroring the application's shared observables and passing
 * user actions to the mode repository. The init block loads the settings and the selected mode,
 * and may switch the light on. After that, the modes LiveData is the only path that starts or
 * stops the light when the selected mode changes. Toggling changes the timer's visibility at once,
 * while the repository update runs later in a coroutine. Turning the light off also fires a
 * one-shot interstitial event.
 */
package com.torreza.ui.main

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.torreza.FlashlightApp
import com.torreza.database.entity.FlashMode
import com.torreza.database.entity.FlashSettings
import com.torreza.logSelectContentEvent
import com.torreza.repo.FlashModeRepository
import com.torreza.repo.SettingsRepository
import com.torreza.utils.SoundVibrateHelper
import com.torreza.utils.livedata.SingleLiveEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    application: Application,
    settingsRepository: SettingsRepository,
    @Named("back_style") val backStyle: Int?,
    private val flashModeRepository: FlashModeRepository,
    private val soundVibrateHelper: SoundVibrateHelper,
    private val firebaseAnalytics: FirebaseAnalytics
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "MAIN_VIEW_MODEL"
        /**
         * The handler lives in the companion, so all instances share it; keeping the Lazy lets
         * onCleared check whether it was ever created.
         */
        private val handlerDelegate = lazy { Handler(Looper.getMainLooper()) }
        private val handler by handlerDelegate
        private const val DELAY_BEFORE_SHOWING_MS = 200L
    }

    private val app = getApplication<FlashlightApp>()
    private var settings: FlashSettings? = null

    /**
     * The code reads -1 in this observable as "no mode running"; any other value means a mode is
     * active.
     */
    val flashlightModeId = app.lastModeIdObservable
    val batteryLevel = app.batteryLevelObservable
    val ledState = app.ledStateObservable
    val timerFinished = app.timerFinishedObservable
    val timerProgress = app.timerProgressObservable
    val timerText = app.timerTextObservable

    init {
        viewModelScope.launch {
            settings = settingsRepository.getSettings()
            selectedMode = flashModeRepository.getSelectedMode()
            settings?.apply {
                // Auto-on fires only once settings have loaded and no mode is already running, so
                // an active mode is never restarted.
                if (autoOnState && flashlightModeId.get() == -1) {
                    toggleFlashlight(true)
                }
            }
        }
    }

    val showInterstitialEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Each emission first compares the selected mode with the cached one, and only a different
     * mode triggers onSelectedModeChanged before the list is emitted.
     */
    val modes = liveData {
        flashModeRepository.modes.collect { modes ->
            modes.firstOrNull { it.selected }?.also { mode ->
                if (mode != selectedMode) {
                    onSelectedModeChanged(mode)
                }
            }
            emit(modes)
        }
    }

    private var selectedMode: FlashMode? = null

    val timerVisibility = ObservableBoolean(flashlightModeId.get() != -1)
    val motionEventAction = ObservableInt(MotionEvent.ACTION_UP)

    private val runnable = Runnable {
        timerVisibility.set(true)
    }

    /**
     * Pending show requests are always cancelled first, so rapid toggles cannot leave a stale
     * show. Showing waits 200 ms, while hiding takes effect at once.
     */
    private fun changeTimerAndBatteryVisibility(enable: Boolean) {
        handler.removeCallbacks(runnable)
        if (enable) {
            handler.postDelayed(runnable, DELAY_BEFORE_SHOWING_MS)
        } else if (!enable) {
            timerVisibility.set(false)
        }
    }

    /**
     * If settings have not loaded yet, nothing happens and selectedMode stays unchanged, so the
     * same mode is handled again on the next emission.
     */
    private fun onSelectedModeChanged(newMode: FlashMode) {
        settings?.apply {
            Log.d(TAG, "onSelectedModeChanged: $newMode")
            val timeChosen = newMode.time
            val timePause = countdownTime
            // For example, with time five seconds ago and countdownTime 60000, the elapsed 5000 is
            // below the limit, so the mode is launched; with time 0 it is stopped.
            if (timeChosen > 0 && System.currentTimeMillis() - timeChosen < timePause) {
                app.launchFlashlight(newMode.id, timePause, foregroundState)
            } else {
                app.stopFlashlight()
            }
            soundVibrateHelper.makeSoundAndVibrateIfNecessary(vibrationState, soundState)

            selectedMode = newMode
        }
    }

    fun logFirebaseSettingsClickEvent() {
        firebaseAnalytics.logSelectContentEvent("bttn_settings")
    }

    override fun onCleared() {
        super.onCleared()
        // This check avoids creating a Handler only to clear it.
        if (handlerDelegate.isInitialized())
            handler.removeCallbacks(runnable)
    }

    /**
     * A null settings value counts as not foreground, so the light is stopped on pause.
     */
    fun onPause() = takeIf { (settings?.foregroundState == true).not() }?.run {
        stopFlashlightIfNecessary()
    }

    fun selectNewMode(modeId: Int) = viewModelScope.launch {
        // The repository is told whether a mode is currently running, so it can decide how to
        // switch.
        val isModeActive = flashlightModeId.get() != -1
        flashModeRepository.selectMode(modeId, isModeActive)
    }

    fun stopFlashlightIfNecessary() {
        if (flashlightModeId.get() == -1) return
        app.stopFlashlight()
        toggleFlashlight(false)
    }

    fun toggleFlashlight(enable: Boolean) {
        // Visibility changes synchronously, but the repository update is asynchronous, so the UI
        // can lead the stored state briefly.
        changeTimerAndBatteryVisibility(enable)
        viewModelScope.launch {
            if (enable) {
                flashModeRepository.enableSelectedMode()
            } else {
                flashModeRepository.disableSelectedMode()
            }
        }
        if (enable.not()) showInterstitialEvent.value = true
    }

    fun unselectAllModes() = viewModelScope.launch {
        flashModeRepository.unselectAll()
    }

    fun unselectPreviousAndSelectNewMode(modeId: Int, enable: Boolean) {
        viewModelScope.launch {
            flashModeRepository.unselectPreviousAndSelectNewMode(modeId, enable)
        }
        // The interstitial event is raised as soon as the launch is queued, before the repository
        // call finishes.
        if (enable.not()) showInterstitialEvent.value = true
    }
}
