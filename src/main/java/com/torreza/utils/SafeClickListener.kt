/*
 * Wraps a click callback so clicks arriving within defaultInterval of the last accepted click are
 * dropped.
 */
package com.torreza.utils

import android.os.SystemClock
import android.view.View

open class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks reset the timer.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
