// Stand-in for the CAS ad mediation manager (no ad SDK is served here, and ad services are not
// rebuilt): it loads and shows nothing, and says so in the log.
package com.cleversolutions.ads

import android.app.Activity
import android.content.Context
import android.util.Log

class MediationManager(val context: Context) {

    fun showInterstitial(activity: Activity, callback: AdCallback?) {
        Log.i(TAG, "interstitial requested by ${activity.javaClass.simpleName}: no ad service, nothing shown")
    }

    private companion object {
        const val TAG = "MediationManager"
    }
}
