/*
 * Data-binding adapters that map bound values onto widgets through custom XML attributes. Each
 * adapter is a JvmStatic function so that the generated binding code can call it as a static
 * method.
 */
package com.torreza.utils

import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.torreza.R
import com.torreza.utils.view.VerticalSeekBar

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("disableSwitchWhen")
    fun disableSwitch(view: CompoundButton, whenTrue: Boolean) {
        // This only ever unchecks; a false value never checks the switch again.
        if (whenTrue && view.isChecked) {
            view.isChecked = false
        }
    }

    @JvmStatic
    @BindingAdapter("batteryIcon")
    fun setupBatteryIcon(view: ImageView, percentage: Int) {
        view.apply {
            // Each threshold is an exclusive lower bound: 86 shows bat_100, 85 shows bat_80, 21
            // shows bat_50, and 20 shows bat_min.
            when {
                percentage > 85 -> setImageResource(R.drawable.bat_100)
                percentage > 50 -> setImageResource(R.drawable.bat_80)
                percentage > 20 -> setImageResource(R.drawable.bat_50)
                else -> setImageResource(R.drawable.bat_min)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("productIcon")
    fun setupProductIcon(view: ImageView, drawableRes: Int?) {
        // A null resource leaves the current image unchanged.
        drawableRes?.let { view.setImageResource(it) }
    }

    @JvmStatic
    @BindingAdapter("newProgress")
    fun updateProgress(view: VerticalSeekBar, progress: Int) {
        view.apply {
            setProgress(progress)
            callOnSizeChanged()
        }
    }
}
