/*
 * Drives the flashlight as one app-wide instance. enable marks the status enabled, starts
 * CameraTorch with a listener that copies the real LED state into status, starts the light pattern
 * and starts a countdown whose ticks update progress and text and whose end calls disable. disable
 * undoes each step. Patterns run as coroutines on the main thread, and the scope's children are
 * cancelled before a new pattern starts. When the app stops while the light is on and keep-on was
 * chosen, the timer values are handed to ForegroundService.
 */
package com.torreza.core

import android.content.Context
import android.os.CountDownTimer

import com.torreza.core.LightMode.Companion.toLightPattern
import com.torreza.utils.Constants
import com.torreza.utils.logMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class Flashlight @Inject constructor(
  private val context: Context, private val torch: CameraTorch,
  private val firebaseCrashlytics: FirebaseCrashlytics
) {
  /**
   * cancelChildren stops the running pattern while the scope stays usable for later launches;
   * SupervisorJob keeps one failing child from cancelling the scope.
   */
  private val flashlightScope = CoroutineScope(Dispatchers.Main + SupervisorJob())


  private val _status: MutableStateFlow<FlashlightStatus> = MutableStateFlow(
    FlashlightStatus(
      isEnabled = false,
      lightMode = LightMode.MODE_0,
      timeUntilOffText = "",
      timerProgress = 0,
      ledOn = false
    )
  )

  val status: StateFlow<FlashlightStatus> = _status.asStateFlow()

  private var countDownTimer: CountDownTimer? = null
  /**
   * Remaining and total timer time, kept so onApplicationStopOrDestroy can pass them to the
   * service.
   */
  private var countDownMillisUntilFinished: Long = 0
  private var countDownTimeMillis: Long = 0
  private var foregroundPreference: Boolean = false

  fun onApplicationStart() {
    // disable foreground if the app is opened
    stopForegroundService()
  }

  fun onApplicationStopOrDestroy() {
    // activate foreground service only if the flashlight is running and keep-on is set
    if (status.value.isEnabled && foregroundPreference) {
      ForegroundService.startService(
        context = context,
        countDownTimeMillis,
        countDownMillisUntilFinished
      )
    }
  }

  fun enable(countdownTime: Long, foreground: Boolean) {
    // Repeated calls while on are ignored, so the timer and torch are not started twice.
    if (status.value.isEnabled) return
    firebaseCrashlytics.logMessage(LOG_TAG, "enable flashlight")
    _status.value = _status.value.copy(isEnabled = true)
    torch.init {
      _status.value = _status.value.copy(ledOn = it)
    }
    // Comes after torch.init because toggle does nothing on an uninitialized torch.
    shine()
    foregroundPreference = foreground
    setupTimer(countdownTime)
  }

  fun disable() {
    if (!status.value.isEnabled) return
    firebaseCrashlytics.logMessage(LOG_TAG, "disable flashlight")
    _status.value = _status.value.copy(
      isEnabled = false,
      timerProgress = 0, timeUntilOffText = ""
    )
    cancelTimer()
    stopForegroundService()
    // The pattern loop must stop before toggle(false), or its next step would turn the LED back
    // on.
    flashlightScope.coroutineContext.cancelChildren()
    torch.toggle(false)
    // After toggle(false), because toggle is ignored once the torch is torn down.
    torch.tearDown()
  }

  fun changeLightMode(mode: LightMode) {
    if (status.value.lightMode == mode) return
    _status.value = _status.value.copy(lightMode = mode)
    // When off, the mode is only stored and used at the next enable.
    if (status.value.isEnabled) shine()
  }


  private fun shine() {
    val lightMode = status.value.lightMode
    flashlightScope.coroutineContext.cancelChildren()
    flashlightScope.launch {
      // Steady light: switch on once and let the coroutine end.
      if (lightMode == LightMode.MODE_0) {
        torch.toggle(true)
        return@launch
      }
      val pattern = lightMode.toLightPattern()
      // the pattern holds pairs of on / off durations
      while (true) {
        // The pattern needs an even number of entries. An odd length makes pattern[i + 1] go out
        // of bounds.
        for (i in pattern.indices step 2) {
          torch.toggle(true)
          // delay is where cancellation takes effect, so cancelChildren ends the endless loop
          // here.
          delay(pattern[i])
          torch.toggle(false)
          delay(pattern[i + 1])
        }
      }
    }
  }

  private fun setupTimer(countdownTime: Long) {
    cancelTimer()
    countDownTimeMillis = countdownTime
    val interval = TimeUnit.SECONDS.toMillis(1)
    countDownTimer = object :
      CountDownTimer(countdownTime, interval) {
      override fun onTick(millisUntilFin: Long) {

        countDownMillisUntilFinished = millisUntilFin
        _status.value = _status.value.copy(
          timerProgress = when (countdownTime) {
            // Long.MAX_VALUE means no time limit, so progress stays full; otherwise e.g. 300000
            // left of 600000 gives 100 * 300000 / 600000 = 50.
            Long.MAX_VALUE -> 100
            else -> (100 * millisUntilFin / countdownTime).toInt()
          },
          timeUntilOffText = calculateTime(countdownTime, millisUntilFin)
        )
      }

      override fun onFinish() {
        countDownMillisUntilFinished = 0
        firebaseCrashlytics.logMessage(LOG_TAG, "time is out")
        // Time ran out, so the whole flashlight is switched off.
        disable()
      }
    }
    countDownTimer?.start()
  }

  private fun cancelTimer() {
    _status.value = _status.value.copy(
      timeUntilOffText = "",
      timerProgress = 0
    )
    countDownTimer?.cancel()
  }


  /**
   * stops the foreground service
   */
  private fun stopForegroundService() {
    ForegroundService.stopService(context)
  }

  /**
   * formats the string into the time format of `mm:ss`
   *
   * @param countdownTime the total countdown time set by the user before the flashlight turns off
   * @param millisUntilFinished the remaining time in milliseconds
   */
  private fun calculateTime(countdownTime: Long, millisUntilFinished: Long): String {
    if (countdownTime == Long.MAX_VALUE) return Constants.INFINITY_SIGN
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
    return String.format(
      TIMER_FORMAT,
      minutes,
      when (minutes > 0) {
        // Seconds left over after whole minutes; e.g. 125000 ms gives 2 minutes and 125 - 120 = 5
        // seconds, shown as "02:05".
        true -> seconds - 60 * minutes
        else -> seconds
      }
    )
  }

  private companion object {
    /**
     * format in which the time until the flashlight turns off is shown
     */
    const val TIMER_FORMAT = "%02d:%02d"

    const val LOG_TAG = "FLASHLIGHT"
  }

}
