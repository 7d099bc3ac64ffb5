package com.torreza.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.torreza.R
import javax.inject.Inject

class SoundVibrateHelper @Inject constructor(
    private val context: Context
) {
    /**
     * Fetched lazily, so the vibrator service is looked up only on the first vibration.
     */
    private val vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private var player: MediaPlayer? = MediaPlayer.create(context, R.raw.sound_tick)

    /**
     * A null flag counts as false.
     */
    fun makeSoundAndVibrateIfNecessary(vibrate: Boolean?, sound: Boolean?) {
        if (vibrate == true) {
            // VibrationEffect exists only from API 26. Older versions use the plain duration
            // overload, and both vibrate for 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                } catch (ignored: Exception) {
                }
            }
            else {
                vibrator.vibrate(50)
            }
        }
        if (sound == true) {
            // A fresh player is created for every tick, so a new tick restarts the sound instead
            // of waiting; the old one is released. The null-safe calls cover create() returning
            // null.
            with(player) {
                this?.stop()
                this?.release()
                player = MediaPlayer.create(context, R.raw.sound_tick)
                player?.start()
            }
        }
    }

}
