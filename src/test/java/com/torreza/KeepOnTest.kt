/*
 * Checks that with the foreground setting on, leaving the app while the torch is lit keeps it on
 * and starts ForegroundService, whose notification shows the auto-foreground title, the default 5
 * min countdown and a chronometer; coming back stops the service while the torch stays on.
 */
package com.torreza

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.storeSettings
import com.torreza.TestApp.torchIsOn
import com.torreza.core.ForegroundService
import com.torreza.data.local.model.FlashSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alone in its class: the process lifecycle follows only the first app a test JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
class KeepOnTest {

    @Test
    fun keepOnLeavesTheTorchOnUnderANotificationUntilTheAppComesBack() {
        phoneWithFlash()
        skipOnboarding()
        // Only foregroundEnabled differs from the defaults, so the timer stays at the default that
        // the notification later shows as 5 min.
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(foregroundEnabled = true))
        val controller = launch()
        controller.get().click(R.id.homeMainSwitch)

        // Pausing and stopping the only activity lets the process lifecycle drop to CREATED, the
        // background state asserted next.
        controller.pause().stop()
        settle()
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        assertTrue(torchIsOn())
        val started = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component?.className)
        // Robolectric only records the start intent, so the service is built and started by hand
        // from that intent to obtain the notification it puts in the foreground.
        val service = Robolectric.buildService(ForegroundService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.auto_foreground_title), notification.extras.getString("android.title"))
        assertEquals("Turn off after 5 min", notification.extras.getCharSequence("android.text").toString())
        assertTrue(notification.extras.getBoolean("android.showChronometer"))

        // Coming back to the foreground stops the service without turning the torch off.
        controller.start().resume()
        settle()
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertTrue(torchIsOn())
    }

}
