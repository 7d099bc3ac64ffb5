// Stand-in for the CAS banner view (no ad SDK is served here, and ad services are not rebuilt):
// an empty view that loads and shows no ad.
package com.cleversolutions.ads.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cleversolutions.ads.MediationManager

class CASBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var manager: MediationManager? = null

    fun setManager(manager: MediationManager?) {
        this.manager = manager
    }

    fun destroy() {
        manager = null
    }
}
