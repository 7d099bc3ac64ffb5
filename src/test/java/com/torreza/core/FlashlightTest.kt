/*
 * First checks that every LightMode pattern is a list of on and off times in pairs. Then runs a
 * Flashlight in SOS mode on a shadow camera, moving the main looper's clock by hand. The torch is
 * on after 10 ms, off after the first 1000 ms and on again after 300 ms. After that the test reads
 * the timer's text and progress, then turns the flashlight off.
 */
package com.torreza.core

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torreza.core.LightMode.Companion.toLightPattern
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val cameraManager = context.getSystemService(CameraManager::class.java)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun torchOn() = shadowOf(cameraManager).getTorchMode("0")

    @Test
    fun everyPatternAlternatesOnAndOffTimes() {
        for (mode in LightMode.entries) {
            // An even size means each on time has a matching off time.
            assertEquals(mode.name, 0, mode.toLightPattern().size % 2)
        }
        assertEquals(listOf(1000L, 300L, 1000L), LightMode.MODE_SOS.toLightPattern().take(3))
    }

    @Test
    fun sosBlinksItsPatternAndTheTimerCountsMinutesAndSeconds() {
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val flashlight = Flashlight(context, CameraTorch(cameraManager), FirebaseCrashlytics.getInstance())
        flashlight.changeLightMode(LightMode.MODE_SOS)
        flashlight.enable(125_000L, foreground = false)
        idle(10)
        assertTrue(torchOn())
        // leaving without keep-on starts no foreground service
        flashlight.onApplicationStopOrDestroy()
        // The cast is needed because Robolectric's started-service record lives on the
        // Application's shadow.
        assertNull(shadowOf(context as Application).nextStartedService)
        idle(1000)
        assertFalse(torchOn())
        idle(300)
        assertTrue(torchOn())

        // 10 + 1000 + 300 + 3690 ms brings the clock to exactly 5 s.
        idle(3690)
        // 5 s of 125 s have run
        assertEquals("02:00", flashlight.status.value.timeUntilOffText)
        // 120 s left of 125 s is exactly 96%, and 120 s is shown as 02:00.
        assertEquals(96, flashlight.status.value.timerProgress)

        flashlight.disable()
        // Five more seconds show that no SOS step turns the torch back on after disable.
        idle(5000)
        assertFalse(torchOn())
        assertEquals("", flashlight.status.value.timeUntilOffText)
    }
}
