package com.torreza.ui.base

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

@BindingAdapter("loadBanner")
fun AdView.bindLoadBanner(isShown: Boolean) {
    // Loads only while shown and before first layout; every other call destroys the ad.
    if (isShown && !isLaidOut) {
        loadAd(AdRequest.Builder().build())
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
