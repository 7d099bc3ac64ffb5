package com.torreza.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.torreza.R
import javax.inject.Inject

class SoundAndVibrationUtil @Inject constructor(private val context: Context) {

    private val vibrator: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private var player: MediaPlayer? = MediaPlayer.create(context, R.raw.sound_tick)

    @Suppress("DEPRECATION")
    fun makeSoundAndVibrateIfNecessary(useVibration: Boolean, playSound: Boolean) {
        if (useVibration) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Vibration failures are ignored
                runCatching {
                    vibrator.vibrate(VibrationEffect.createOneShot(DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
                }
            } else {
                vibrator.vibrate(DURATION)
            }
        }
        if (playSound) {
            // The previous player is stopped and released, then replaced, so every tick plays from
            // the start; create may return null, hence the safe calls.
            player?.stop()
            player?.release()
            player = MediaPlayer.create(context, R.raw.sound_tick)
            player?.start()
        }
    }

    private companion object {
        /**
         * Vibration length in milliseconds.
         */
        private const val DURATION = 50L
    }
}
