/*
 * Reads the sticky battery-changed broadcast once, at construction, and converts its level and
 * scale into a whole percentage. It returns -1 when no broadcast was available.
 */
package com.torreza.utils.providers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import javax.inject.Inject

class BatteryPercentageProvider @Inject constructor(private val context: Context) {

    private val batteryStatus: Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    fun getPercentage(): Int {
        var percentage = UNKNOWN_VALUE
        batteryStatus?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, UNKNOWN_VALUE)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, UNKNOWN_VALUE)
            // Level 45 with scale 50 gives 90. Every call uses the snapshot taken at construction,
            // not a fresh reading.
            percentage = ((level * 100).toFloat().div(scale)).toInt()
        }
        return percentage
    }

    private companion object {
        private const val UNKNOWN_VALUE = -1
    }
}
