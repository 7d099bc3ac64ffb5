/*
 * Data-binding helpers that turn plain state values into view visuals: an LED drawable, one of
 * four battery drawables, or a background picked by design style. bindItemSelection has no binding
 * annotation and is called straight from code.
 */
package com.torreza.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torreza.R

@BindingAdapter("ledIcon")
fun ImageView.bindLedIcon(ledOn: Boolean) {
    setImageResource(if (ledOn) R.drawable.ic_led_on else R.drawable.ic_led_off)
}

@BindingAdapter("batIcon")
fun ImageView.bindBatIcon(percentage: Int) {
    setImageResource(
        when {
            // Thresholds are exclusive: 86 and up gives bat_100, 51..85 bat_80, 21..50 bat_50, and
            // 20 or less (negatives included) bat_min, so 85 shows bat_80.
            percentage > 85 -> R.drawable.bat_100
            percentage > 50 -> R.drawable.bat_80
            percentage > 20 -> R.drawable.bat_50
            else -> R.drawable.bat_min
        }
    )
}

@BindingAdapter("backgroundDesignStyle")
fun View.bindBackgroundDesignStyle(designStyle: Int) {
    val gradientValue = resources.getString(R.string.pref_design_style_gradient_value)
    // Style values live in string resources and are parsed on every call, and toInt throws if one
    // is not a whole number. Any style that matches neither value falls through to carbon.
    if (designStyle == gradientValue.toInt()) {
        setBackgroundResource(R.drawable.background_gradient)
        return
    }
    val woodlandValue = resources.getString(R.string.pref_design_style_woodland_value)
    if (designStyle == woodlandValue.toInt()) {
        setBackgroundResource(R.drawable.background_woodland)
        return
    }
    setBackgroundResource(R.drawable.background_carbon)
}

fun View.bindItemSelection(selected: Boolean) {
    val textView = findViewById<TextView>(R.id.item_home_text)
    // The text view is looked up inside this item view, and the call does nothing if it is
    // missing.
    textView?.setTextAppearance(if (selected) R.style.TextSelected else R.style.TextDefault)
}
