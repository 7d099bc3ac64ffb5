// Stand-in for AdMob's banner view (no ad SDK is served here, and ad services are not rebuilt):
// an empty view that loads and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun loadAd(request: AdRequest) {
    }

    fun destroy() {
    }
}
