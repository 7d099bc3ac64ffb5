/*
 * Extension helpers that load an icon bitmap with Glide, write Crashlytics log lines and Analytics
 * select-content events, and build a countdown message from a string resource.
 */
package com.torreza.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torreza.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Context.loadIconBitmap(iconLink: String?): Bitmap? {
    return try {
        // submit().get() blocks the calling thread until the bitmap, resized with override(100),
        // is ready; any Throwable thrown while loading makes the function return null.
        Glide.with(this)
            .asBitmap()
            .load(iconLink)
            .apply(RequestOptions().override(100))
            .submit()
            .get()
    } catch (e: Throwable) {
        null
    }
}

fun FirebaseCrashlytics.logMessage(tag: String, message: String) {
    log("${tag}, $message")
}

fun FirebaseAnalytics.logSelectContentEvent(id: String) {
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
    logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
}

fun Resources.getCountdownMessage(millis: Long): String {
    // Whole minutes, or infinity when no countdown is set
    val time: Any = if (millis == Long.MAX_VALUE) {
        Constants.INFINITY_SIGN
    } else {
        // Integer division drops partial minutes, so 119999 ms gives 1 and 59999 ms gives 0.
        millis / 60000L
    }
    // The placeholder in turn_off_after receives either the infinity sign or a Long.
    return String.format(getString(R.string.turn_off_after), time)
}
