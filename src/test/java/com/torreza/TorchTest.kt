package com.torreza

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.storeSettings
import com.torreza.TestApp.text
import com.torreza.TestApp.torchIsOn
import com.torreza.TestApp.visible
import com.torreza.data.local.model.FlashSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class TorchTest {

    @Before
    fun phone() {
        phoneWithFlash()
        skipOnboarding()
    }

    private fun interstitialRequests() = ShadowLog.getLogsForTag("MediationManager").size

    @Test
    fun mainSwitchTurnsTheTorchOnAndOffWithSoundVibrationAndAnInterstitialWhenOff() {
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(soundEnabled = true))
        // Robolectric's MediaPlayer shadow rejects a data source it has no media info for; an
        // empty MediaInfo for every source lets the tick sound load.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val activity = launch().get()
        activity.click(R.id.homeMainSwitch)
        assertTrue(torchIsOn())
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertEquals(50L, vibrator.milliseconds)
        // Turning the torch on asks for no interstitial; only switching it back off below requests
        // one.
        assertEquals(0, interstitialRequests())

        activity.click(R.id.homeMainSwitch)
        assertFalse(torchIsOn())
        assertEquals(1, interstitialRequests())
        // a tick on a new player each switch; the one before is released
        assertEquals(listOf(true, true, false), players.map { shadowOf(it).state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun timerShowsTimeLeftAndProgressThenTurnsTheTorchOff() {
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(countdownTime = 60_000L))
        val activity = launch().get()
        activity.click(R.id.homeMainSwitch)
        settle(10_000)
        assertTrue(activity.visible(R.id.homeTimerText))
        // 12.5 s of 60 s have run
        assertEquals("00:47", activity.text(R.id.homeTimerText))
        val progress = (activity.findViewById<View>(R.id.homeTimerText).parent as ViewGroup).getChildAt(0) as ProgressBar
        // 60 s less 12.5 s leaves 47.5 s. The text drops the half second, and the bar shows the
        // share left: 47.5 / 60 = 79.2%, shown as 79.
        assertEquals(79, progress.progress)

        // Another 50 s brings the total to 62.5 s, past the 60 s timer.
        settle(50_000)
        assertFalse(torchIsOn())
        assertFalse(activity.visible(R.id.homeTimerText))
    }

    @Test
    fun unlimitedTimerShowsInfinityAndKeepsTheTorchOn() {
        // Long.MAX_VALUE is the countdown that means no timer, which the screen shows as ∞.
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(countdownTime = Long.MAX_VALUE))
        val activity = launch().get()
        activity.click(R.id.homeMainSwitch)
        settle(120_000)
        assertTrue(torchIsOn())
        assertEquals("∞", activity.text(R.id.homeTimerText))
    }

    @Test
    fun batteryPercentageAndIconShowWhileOn() {
        // The broadcast is sticky, so the app gets it as soon as it registers for battery changes.
        // Level 45 of scale 50 is 90%.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
        )
        val activity = launch().get()
        // The battery text shows only while the torch is on.
        assertFalse(activity.visible(R.id.homeBatteryText))
        activity.click(R.id.homeMainSwitch)
        assertTrue(activity.visible(R.id.homeBatteryText))
        assertEquals("90%", activity.text(R.id.homeBatteryText))
        val icon = (activity.findViewById<View>(R.id.homeBatteryText).parent as ViewGroup).getChildAt(0) as ImageView
        assertEquals(R.drawable.bat_100, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun withoutKeepOnLeavingTurnsTheTorchOff() {
        val controller = launch()
        controller.get().click(R.id.homeMainSwitch)
        // Leaves the app as the home button would. No settings row was stored, so the default
        // settings apply.
        controller.pause().stop()
        settle()
        assertFalse(torchIsOn())
        // Without keep-on, no service is started to keep the torch lit.
        assertNull(shadowOf(app).nextStartedService)
    }
}
