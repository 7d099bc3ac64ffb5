package com.torreza.utils.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that picks a colour by its progress: white at 0, then the hues from red round the
 * colour wheel up to the end of the bar.
 */
class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private var onColorPicked: ((color: Int, progress: Int) -> Unit)? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user picks a colour; a progress set by the screen's state reports none.
                if (fromUser) onColorPicked?.invoke(colorAt(progress), progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnColorPicked(listener: (color: Int, progress: Int) -> Unit) {
        onColorPicked = listener
    }

    fun colorAt(progress: Int): Int =
        if (progress <= 0) Color.WHITE
        else Color.HSVToColor(floatArrayOf(360f * (progress - 1) / max, 1f, 1f))
}
