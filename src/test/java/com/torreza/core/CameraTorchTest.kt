/*
 * Drives CameraTorch directly against the shadow CameraManager with one camera, "0". It turns the
 * torch on and off, checks that the callback given to init hears each new state, and checks that a
 * toggle after tearDown leaves the torch off.
 */
package com.torreza.core

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CameraTorchTest {

    private val cameraManager = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(CameraManager::class.java)

    @Test
    fun toggleSwitchesTheFirstCameraTorchAndTearDownStopsIt() {
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val states = mutableListOf<Boolean>()
        val torch = CameraTorch(cameraManager)

        torch.init { states += it }
        torch.toggle(true)
        // Runs the work posted to the main looper, so the torch mode and the callback have settled
        // before the asserts.
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))

        torch.toggle(false)
        ShadowLooper.idleMainLooper()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
        // Only the last two states are checked, so any state reported before the first toggle does
        // not matter.
        assertEquals(listOf(true, false), states.takeLast(2))

        torch.tearDown()
        torch.toggle(true)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }
}
