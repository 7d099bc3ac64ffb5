package com.torreza.ui.base

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

@BindingAdapter("loadBanner")
fun AdView.bindLoadBanner(isShown: Boolean) {
    // Loads when shown before first layout; a later call while shown keeps the ad, and a hidden
    // one destroys it.
    if (isShown) {
        if (!isLaidOut) loadAd(AdRequest.Builder().build())
    } else destroy()
}


@BindingAdapter("goneIf")
fun View.bindGoneIf(gone: Boolean) {
    isGone = gone
}


@BindingAdapter("visibleIf")
fun View.bindVisibleIf(visible: Boolean) {
    isVisible = visible
}
