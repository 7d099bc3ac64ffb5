/*
 * Data-binding adapters that push bound values onto views: turning a switch off, picking a battery
 * icon from a percentage, setting an optional image and updating a vertical seek bar's progress.
 */
package com.torreza.utils.binding

import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.torreza.R
import com.torreza.utils.view.VerticalSeekBar
import kotlin.jvm.JvmStatic

object BindingAdapters {

    @BindingAdapter("disableSwitchWhen")
    @JvmStatic
    fun disableSwitch(view: CompoundButton, whenTrue: Boolean): BindingAdapters? {
        // takeIf yields this object only when whenTrue is set and the switch is currently on. In
        // that case the switch is unchecked and the object is returned; otherwise nothing changes
        // and null is returned.
        return takeIf { whenTrue && view.isChecked }?.apply {
            view.isChecked = false
        }
    }

    @BindingAdapter("batteryIcon")
    @JvmStatic
    fun setupBatteryIcon(view: ImageView, percentage: Int) {
        // Each bound is exclusive. 86 and above gives bat_100, 51 to 85 gives bat_80, 21 to 50
        // gives bat_50, and 20 or less, negatives included, gives bat_min. For example, 50 maps to
        // bat_50.
        val resource = when {
            (percentage > 85) -> R.drawable.bat_100
            (percentage > 50) -> R.drawable.bat_80
            (percentage > 20) -> R.drawable.bat_50
            else -> R.drawable.bat_min
        }
        view.setImageResource(resource)
    }

    @BindingAdapter("productIcon")
    @JvmStatic
    fun setupProductIcon(view: ImageView, drawableRes: Int?): Unit? {
        // A null resource leaves the image that is already shown unchanged.
        return drawableRes?.let { view.setImageResource(it) }
    }

    @BindingAdapter("newProgress")
    @JvmStatic
    fun updateProgress(view: VerticalSeekBar, progress: Int) {
        view.progress = progress
        view.callOnSizeChanged()
    }

}
