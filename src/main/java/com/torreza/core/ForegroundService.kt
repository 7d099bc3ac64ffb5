package com.torreza.core

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.torreza.R
import com.torreza.ui.MainActivity
import com.torreza.utils.Constants
import com.torreza.utils.getCountdownMessage
import com.torreza.utils.logMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ForegroundService : Service() {

  private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

  override fun onCreate() {
    super.onCreate()
    logging("onCreate()")
    // Enters the foreground right away with a null intent, so countdown values are 0.
    // onStartCommand then replaces the notification under the same NOTIFICATION_ID.
    startCommand(null)
  }

  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    logging("onStartCommand()")
    // A null intent comes from a system restart. START_NOT_STICKY stops further restarts.
    if (intent == null) return START_NOT_STICKY
    startCommand(intent)
    return START_STICKY
  }

  override fun onDestroy() {
    super.onDestroy()
    logging("onDestroy()")
    isServiceRunning = false
  }

  /**
   * sets the app into foreground
   */
  private fun startCommand(intent: Intent?) {
    isServiceRunning = true
    startForeground(NOTIFICATION_ID, getNotification(intent))
    logging("startForeground() ${intent?.extras.toString()}")
  }

  /**
   * prepares the notification for the foreground service
   */
  private fun getNotification(intent: Intent?): Notification {
    val countdownTime = intent?.getLongExtra(
      EXTRA_COUNTDOWN_MS,
      resources.getInteger(R.integer.pref_timer_default) * ONE_MINUTE
    ) ?: 0
    val untilEnd = intent?.getLongExtra(
      EXTRA_UNTIL_END_MS,
      resources.getInteger(R.integer.pref_timer_default) * ONE_MINUTE
    ) ?: 0
    // This is now minus the elapsed time, i.e. when the countdown began. Example: 600000 total
    // with 240000 left gives now - 360000, and the chronometer counts up from there.
    val startTime = System.currentTimeMillis() - countdownTime + untilEnd

    val notificationBuilder = NotificationCompat
      .Builder(this, Constants.FOREGROUND_NOTIFICATIONS)
      .apply {
        setContentTitle(getString(R.string.auto_foreground_title))
        setContentText(resources.getCountdownMessage(countdownTime))
        setSmallIcon(R.drawable.ic_stat_flare)
        if (startTime > 0) {
          setWhen(startTime)
          setUsesChronometer(true)
        }
        setContentIntent(getPendingIntent(applicationContext))
      }
    return notificationBuilder.build()
  }

  /**
   * makes a logcat output with [message]
   */
  private fun logging(message: String) {
    firebaseCrashlytics.logMessage(LOG_TAG, message)
  }

  /**
   * opens the main screen when the notification is tapped
   */
  private fun getPendingIntent(context: Context): PendingIntent =
    PendingIntent.getActivity(
      context, 0, Intent(context, MainActivity::class.java),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

  companion object {
    /**
     * used in the logcat output
     * Accepts only 23 chars
     */
    private const val LOG_TAG = "FG_SERVICE"

    /**
     * permanent notification ID
     */
    private const val NOTIFICATION_ID = 1123

    /**
     * stores the set timer on the flashlight
     */
    private const val EXTRA_COUNTDOWN_MS = "countdown_ms"

    /**
     * stores the remaining time on the flashlight in ms
     */
    private const val EXTRA_UNTIL_END_MS = "until_end_ms"

    /**
     * one minute in milliseconds
     */
    private const val ONE_MINUTE = 60_000L

    /**
     * indicates if the foreground service is running
     */
    var isServiceRunning = false

    /**
     * starts the foreground service
     *
     * @param context the context needed for the notification
     */
    fun startService(context: Context, countdown: Long, untilEnd: Long) {
      val startIntent = Intent(context, ForegroundService::class.java)
      startIntent.putExtra(EXTRA_COUNTDOWN_MS, countdown)
      startIntent.putExtra(EXTRA_UNTIL_END_MS, untilEnd)
      // On newer Android versions the service must call startForeground soon after this. onCreate
      // does that.
      ContextCompat.startForegroundService(context, startIntent)
    }

    /**
     * stops the foreground service
     *
     * @param context the context needed for the notification
     */
    fun stopService(context: Context): Unit? = takeIf { isServiceRunning }?.run {
      try {
        context.stopService(Intent(context, ForegroundService::class.java))
        isServiceRunning = false
      } catch (_: Exception) {
      }
    }
  }

}
