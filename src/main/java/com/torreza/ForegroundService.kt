/*
 * Keeps a foreground service alive whose notification shows a turn-off countdown text and an
 * elapsed chronometer. Callers use startService to pass the countdown and remaining time in ms as
 * extras, and stopService to end it. The companion flag isServiceRunning is the shared state:
 * startCommand sets it, while onDestroy and stopService clear it. onCreate posts a placeholder
 * notification right away, and onStartCommand replaces it under the same id once the intent is
 * available.
 */
package com.torreza

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ForegroundService : Service() {

    private val firebaseCrashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    companion object {
        /**
         * Process-wide flag. stopService reads it to decide whether to call Context.stopService at
         * all.
         */
        var isServiceRunning = false
        private const val LOG_TAG = "FG_SERVICE"
        private const val NOTIFICATION_ID = 1123
        private const val EXTRA_COUNTDOWN_MS = "countdown_ms"
        private const val EXTRA_UNTIL_END_MS = "until_end_ms"
        private const val ONE_MINUTE = 1000L * 60L

        /**
         * Tapping the notification opens MainActivity. FLAG_IMMUTABLE with request code 0 is used.
         */
        private fun getPendingIntent(context: Context): PendingIntent {
            val notificationIntent = Intent(context, MainActivity::class.java)
            return PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        fun startService(context: Context, countdown: Long, untilEnd: Long) {
            val intent = Intent(context, ForegroundService::class.java)
            intent.putExtra(EXTRA_COUNTDOWN_MS, countdown)
            intent.putExtra(EXTRA_UNTIL_END_MS, untilEnd)

            // startForegroundService obliges the service to call startForeground promptly, which
            // onCreate does through startCommand.
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Returns Unit whenever the flag said the service was running, even if stopping threw.
         * Otherwise it returns null, so callers can tell whether a stop was attempted.
         */
        fun stopService(context: Context): Unit? {
            if (isServiceRunning) {
                try {
                    context.stopService(Intent(context, ForegroundService::class.java))
                    isServiceRunning = false
                } catch (e: Exception) {
                    //ignore
                }
                return Unit
            }
            return null
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        logging("onCreate()")
        // The null intent yields a notification with zero countdown. The later onStartCommand
        // overwrites it with real values under the same NOTIFICATION_ID.
        startCommand(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        logging("onDestroy()")
        isServiceRunning = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logging("onStartCommand()")

        // A null intent arrives when the system restarts a sticky service. The service then keeps
        // the placeholder from onCreate and asks not to be restarted again.
        if (intent == null) {
            return START_NOT_STICKY
        }

        startCommand(intent)
        return START_STICKY
    }

    private fun startCommand(intent: Intent?) {
        isServiceRunning = true

        startForeground(NOTIFICATION_ID, getNotification(intent))

        logging("startForeground() ${intent?.extras}")
    }

    private fun getNotification(intent: Intent?): Notification? {
        // Missing extras default to pref_timer_default minutes. A null intent makes both values 0.
        val countdownMS = intent?.getLongExtra(
            EXTRA_COUNTDOWN_MS,
            ONE_MINUTE * this@ForegroundService.resources.getInteger(R.integer.pref_timer_default)
        ) ?: 0L
        val untilEndMS = intent?.getLongExtra(
            EXTRA_UNTIL_END_MS,
            ONE_MINUTE * this@ForegroundService.resources.getInteger(R.integer.pref_timer_default)
        ) ?: 0L

        // The chronometer counts up from startTime. For example, a countdown of 600000 with 540000
        // left sets it one minute back, so it shows 1:00 elapsed.
        val startTime = System.currentTimeMillis() - countdownMS + untilEndMS

        val builder = NotificationCompat.Builder(this, "FLASHLIGHT_FG_NOTIFICATIONS")
        builder.setContentTitle(getString(R.string.auto_foreground_title))
        builder.setContentText(this.resources.getCountdownMessage(countdownMS))
        builder.setSmallIcon(R.drawable.ic_stat_flare)
        // A countdown of Long.MAX_VALUE with a smaller untilEnd gives a negative startTime, so no
        // chronometer is shown.
        if (startTime > 0L) {
            builder.setWhen(startTime)
            builder.setUsesChronometer(true)
        }
        builder.setContentIntent(getPendingIntent(applicationContext))
        return builder.build()
    }

    private fun logging(text: String) {
        firebaseCrashlytics.log("$LOG_TAG $text")
    }
}
