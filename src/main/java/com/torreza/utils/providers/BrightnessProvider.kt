package com.torreza.utils.providers

import android.content.Context
import android.provider.Settings
import javax.inject.Inject

class BrightnessProvider @Inject constructor(private val context: Context) {

    /**
     * The system's screen brightness setting, 0..255; the middle when it is not set.
     */
    fun getScreenBrightness(): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, DEFAULT_BRIGHTNESS)

    private companion object {
        const val DEFAULT_BRIGHTNESS = 128
    }
}
