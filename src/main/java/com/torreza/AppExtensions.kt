/*
 * Extension helpers shared across the app's screens. They cover guarded navigation, camera flash
 * and permission checks, Firebase select-content logging, mapping a mode number to a LongArray,
 * the countdown message and an anchored adaptive banner shown only when the billing flag is false.
 * The file also holds a property delegate whose value is cleared each time the fragment's view is
 * destroyed.
 */
package com.torreza

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.PinkiePie
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import simple.billing.core.BillingGlobal

/**
 * Navigates through the NavController of the fragmentContainerView host. An
 * IllegalArgumentException from navigate, such as when the action is not reachable from the
 * current destination, is swallowed, so the call then does nothing.
 */
fun AppCompatActivity.navigateTo(directions: NavDirections) {
    try {
        findNavController(R.id.fragmentContainerView).navigate(directions)
    } catch (e: IllegalArgumentException) {
        // ignoring
    }
}

/**
 * Same as the activity variant, but the controller is resolved from the fragment's own nav host.
 */
fun Fragment.navigateTo(directions: NavDirections) {
    try {
        findNavController().navigate(directions)
    } catch (e: IllegalArgumentException) {
        // ignoring
    }
}

/**
 * Checks only for the camera flash system feature, not for the presence of a camera.
 */
fun Context.hasCameraFeature(): Boolean {
    return this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}

/**
 * True while CAMERA is not granted, so callers must request it before opening the camera.
 */
fun Context.cameraPermissionRequired(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) != PackageManager.PERMISSION_GRANTED
}

/**
 * The given id becomes ITEM_ID, and the content type is always "button".
 */
fun FirebaseAnalytics.logSelectContentEvent(id: String) {
    val params = Bundle()
    params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
    logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
}

/**
 * Modes 1 to 9 give two values that shrink as the mode rises: 1 gives 2000 and 1500, 9 gives 100
 * and 100. Mode 0 gives two zeros. Mode 911 gives 18 values: three 1000/300 pairs, three 300/300
 * pairs, then three 1000 pairs ending in 800. Any other number gives an empty array.
 */
fun Int.convertIntToModePattern(): LongArray =
    when (this) {
        0 -> longArrayOf(0, 0)
        1 -> longArrayOf(2000, 1500)
        2 -> longArrayOf(1500, 1200)
        3 -> longArrayOf(1200, 1000)
        4 -> longArrayOf(1000, 800)
        5 -> longArrayOf(800, 600)
        6 -> longArrayOf(600, 400)
        7 -> longArrayOf(400, 200)
        8 -> longArrayOf(200, 100)
        9 -> longArrayOf(100, 100)
        911 -> longArrayOf(
            1000, 300,
            1000, 300,
            1000, 300,
            300, 300,
            300, 300,
            300, 300,
            1000, 300,
            1000, 300,
            1000, 800
        )
        else -> longArrayOf()
    }

/**
 * Long.MAX_VALUE is shown as "∞". Other values become whole minutes by integer division, so 150000
 * ms gives 2, and that value is inserted into the turn_off_after format string.
 */
fun Resources.getCountdownMessage(millis: Long): String {
    val minutes = if (millis == Long.MAX_VALUE) {
        "∞"
    } else {
        millis / 60000L
    }

    return getString(R.string.turn_off_after).format(minutes)
}

/**
 * requireView throws if the fragment has no view yet, so call this only after onCreateView.
 */
fun Fragment.showBannerIfNecessary(bannerId: String) {
    val adContainer: FrameLayout =
        this.requireView().findViewById(R.id.ad_view_container)
    // Clearing first keeps repeated calls from stacking banners, and it removes the banner once
    // the flag is no longer false.
    adContainer.removeAllViews()
    // Compared with == false, so any value other than exactly false skips the ad.
    if (BillingGlobal.HAS_PURCHASED_PRODUCTS == false) {
        val mAdView = AdView(requireContext())
        // Compute the adaptive banner size.
        var adSize: AdSize?
        // Determine the screen width to use for the ad width.
        val outMetrics = DisplayMetrics()
        // API 30 and above read metrics from the activity's display; older versions fall back to
        // the deprecated defaultDisplay.
        if (Build.VERSION.SDK_INT >= 30) {
            this.requireActivity().display?.getRealMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION")
            this.requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        }

        val density = outMetrics.density
        // The ad width is in dp: 1080 px at density 2.75 gives 392.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            mAdView.context,
            adWidth
        )
        mAdView.adUnitId = bannerId
        mAdView.adSize = adSize
        adContainer.addView(mAdView)
        AdRequest.Builder()
            .build()
        PinkiePie.DianePie()
    }
}

// Creates a property delegate that lets you store a value as an instance property in a fragment, automatically
// clearing that reference in Fragment#onDestroyView.
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

        private var binding: T? = null

        // Runs once when the delegate is created. Each later view lifecycle, one per onCreateView,
        // then gets this delegate added as an observer, so clearing repeats across view
        // recreation.
        init {
            this@viewLifecycle.viewLifecycleOwnerLiveData.observe(this@viewLifecycle) { owner: LifecycleOwner? ->
                owner?.lifecycle?.addObserver(this)
            }
        }

        // Throws until setValue runs for the current view, and again after that view is destroyed.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return binding
                ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }

        // Fires on the view lifecycle's ON_DESTROY. Dropping the value here keeps the old view
        // from being retained.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
