/*
 * Drives the screen-light page by holding one ScreenViewState in an ObservableField that the UI
 * observes, and each handler replaces it with a modified copy. A coroutine started in init loops
 * for the ViewModel's lifetime. It reads the private mode and currentBackColor to flash the
 * background in blink mode or randomise it in party mode. Settings from the DAO flow set the sound
 * and vibration flags that are passed on before each button action.
 */
package com.torreza.ui.screen

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.torreza.data.remote.InAppProductRepository
import com.torreza.data.local.FlashSettingsDao
import com.torreza.ui.base.BaseViewModel
import com.torreza.utils.CameraFeatureChecker
import com.torreza.utils.SoundAndVibrationUtil
import com.torreza.utils.providers.BrightnessProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ScreenViewModel @Inject constructor(
    brightnessProvider: BrightnessProvider,
    cameraFeatureChecker: CameraFeatureChecker,
    flashSettingsDao: FlashSettingsDao,
    inAppProductRepository: InAppProductRepository,
    private val soundAndVibrationUtil: SoundAndVibrationUtil
) : BaseViewModel() {

    /**
     * Integer arithmetic, so a brightness of 128 yields 12800 / 255 = 50; this value is restored
     * whenever blink or party mode is switched off.
     */
    val initialBrightnessProgress = brightnessProvider.getScreenBrightness() * 100 / 255
    /**
     * The settings button is shown only when the device reports no camera feature.
     */
    val state = ObservableField(
        ScreenViewState(
            backgroundColor = Color.WHITE,
            brightnessProgress = initialBrightnessProgress,
            brightnessBarIsVisible = true,
            colorProgress = 0,
            colorBarIsVisible = true,
            blinkButtonIsVisible = true,
            partyButtonIsVisible = true,
            settingsButtonIsVisible = !cameraFeatureChecker.hasCameraFeature,
            adBannerRequired = false
        )
    )

    /**
     * Only DEFAULT can switch to BLINK or PARTY; the other mode's button is hidden and its handler
     * ignores the click, so the two modes never combine.
     */
    private var mode = ScreenColorMode.DEFAULT
    private var vibrationEnabled = false
    private var soundEnabled = false
    /**
     * The colour picked on the colour bar; blink mode alternates between it and black, and leaving
     * either mode resets it to white.
     */
    private var currentBackColor = Color.WHITE

    init {
        // Collected in viewModelScope; until the first emission both flags stay false, so clicks
        // pass false for sound and vibration.
        flashSettingsDao.getSettingsAsFlow().onEach {
            vibrationEnabled = it.vibrationEnabled
            soundEnabled = it.soundEnabled
        }.launchIn(viewModelScope)


        // The banner flag is computed once at construction and is not updated anywhere else in
        // this class.
        state.set(
            state.get()?.copy(
                adBannerRequired = !inAppProductRepository.hasPurchasedInAppProducts()
            )
        )

        // Animates the background while in blink or party mode
        viewModelScope.launch {
            // Each pass reads the state once; a blink cycle is two 150 ms half ticks, black then
            // the chosen colour, while party mode picks a new colour every 300 ms.
            while (true) {
                when {
                    mode == ScreenColorMode.BLINK && state.get()?.backgroundColor == currentBackColor ->
                        state.set(state.get()?.copy(backgroundColor = Color.BLACK))
                            .also { delay(TICK_INTERVAL / 2) }

                    // If the background matches neither colour, no blink branch fires and the loop
                    // just waits a full tick.
                    mode == ScreenColorMode.BLINK && state.get()?.backgroundColor == Color.BLACK ->
                        state.set(state.get()?.copy(backgroundColor = currentBackColor))
                            .also { delay(TICK_INTERVAL / 2) }

                    mode == ScreenColorMode.PARTY -> {
                        state.set(state.get()?.copy(backgroundColor = getRandomBackgroundColor()))
                        delay(TICK_INTERVAL)
                    }

                    else -> delay(TICK_INTERVAL)
                }
            }
        }
    }

    fun doOnBrightnessProgressChanged(progress: Int) {
        state.set(
            state.get()?.copy(brightnessProgress = progress)
        )
    }

    fun doOnColorProgressChanged(progress: Int, color: Int) {
        // Kept apart from state so blink mode can bring this colour back after each black phase.
        currentBackColor = color
        state.set(state.get()?.copy(backgroundColor = color, colorProgress = progress))
    }

    fun onBlinkButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        when (mode) {
            ScreenColorMode.BLINK -> {
                mode = ScreenColorMode.DEFAULT
                currentBackColor = Color.WHITE
                state.set(
                    state.get()?.copy(
                        backgroundColor = Color.WHITE,
                        brightnessProgress = initialBrightnessProgress,
                        brightnessBarIsVisible = true,
                        colorProgress = 0,
                        partyButtonIsVisible = true
                    )
                )
            }
            ScreenColorMode.DEFAULT -> {
                mode = ScreenColorMode.BLINK
                state.set(
                    state.get()?.copy(
                        brightnessProgress = 100,
                        brightnessBarIsVisible = false,
                        partyButtonIsVisible = false
                    )
                )
            }
            else -> Unit
        }
    }

    fun onPartyButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        when (mode) {
            ScreenColorMode.PARTY -> {
                mode = ScreenColorMode.DEFAULT
                currentBackColor = Color.WHITE
                state.set(
                    state.get()?.copy(
                        backgroundColor = Color.WHITE,
                        brightnessProgress = initialBrightnessProgress,
                        colorBarIsVisible = true,
                        blinkButtonIsVisible = true
                    )
                )
            }
            ScreenColorMode.DEFAULT -> {
                mode = ScreenColorMode.PARTY
                state.set(
                    state.get()?.copy(
                        brightnessProgress = 100,
                        colorBarIsVisible = false,
                        blinkButtonIsVisible = false
                    )
                )
            }
            else -> Unit
        }
    }

    fun onBackToFlashlightButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        navigateBack()
    }

    fun onSettingsButtonClicked() {
        makeSoundAndVibrateIfNecessary()
        navigate(ScreenFragmentDirections.actionOpenSettings())
    }

    private fun makeSoundAndVibrateIfNecessary() {
        soundAndVibrationUtil.makeSoundAndVibrateIfNecessary(vibrationEnabled, soundEnabled)
    }

    /**
     * Math.random() is in [0, 1), so the RGB part runs from 0 to 0xFFFFFE; OR-ing 0xFF000000 makes
     * the colour fully opaque.
     */
    private fun getRandomBackgroundColor() = (Math.random() * 0xFFFFFF).toInt() or 0xFF000000.toInt()

    private companion object {
        // Milliseconds: a full tick in party mode and for the idle wait, halved for each blink
        // phase.
        const val TICK_INTERVAL = 300L
    }
}
