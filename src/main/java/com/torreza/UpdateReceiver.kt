/*
 * Receives broadcasts but takes no action, since onReceive has an empty body.
 */
package com.torreza

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
