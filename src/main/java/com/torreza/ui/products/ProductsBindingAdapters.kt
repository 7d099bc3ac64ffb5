package com.torreza.ui.products

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torreza.R

/**
 * Marks a bought product with the purchased icon, one still for sale with the other.
 */
@BindingAdapter("purchasedIcon")
fun setupPurchasedIcon(view: TextView, purchased: Boolean) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (purchased) R.drawable.ic_purchased else R.drawable.ic_not_purchased, 0, 0, 0
    )
}
