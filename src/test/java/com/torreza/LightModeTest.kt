/*
 * Checks the home carousel of light modes: it lists items 0, 1 and SOS, mode 0 keeps the torch
 * steadily lit, scrolling one item right switches to mode 1 whose torch follows its on and off
 * phases, and scrolling left from mode 1 wraps round the start of the list to SOS.
 */
package com.torreza

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.torchIsOn
import com.torreza.core.LightMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightModeTest {

    @Test
    fun carouselPicksTheModeWhoseTorchBlinksItsPattern() {
        phoneWithFlash()
        skipOnboarding()
        val activity = launch().get()
        val carousel = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        val labels = (0 until carousel.childCount).map { (carousel.getChildAt(it).findViewById<TextView>(R.id.item_home_text)).text.toString() }
        assertTrue(labels.containsAll(listOf("0", "1", "SOS")))

        activity.click(R.id.homeMainSwitch)
        // Five seconds of virtual time with the torch still on shows mode 0 does not blink.
        settle(5000)
        assertTrue("mode 0 is steady", torchIsOn())

        // one item to the right: mode 1, 2000 ms on and 1500 ms off
        carousel.smoothScrollBy(carousel.getChildAt(0).width, 0)
        // 100 ms lets the scroll finish and the new mode reach the flashlight status, where mode 1
        // begins in its on phase.
        settle(100)
        assertEquals(LightMode.MODE_1, app.flashlight.status.value.lightMode)
        assertTrue(torchIsOn())
        // After 2000 ms the torch is off, and 1500 ms later it is on again, one full cycle of the
        // pattern.
        settle(2000)
        assertFalse(torchIsOn())
        settle(1500)
        assertTrue(torchIsOn())

        // two to the left of mode 1, round the end of the list: SOS
        carousel.smoothScrollBy(-2 * carousel.getChildAt(0).width, 0)
        settle(100)
        assertEquals(LightMode.MODE_SOS, app.flashlight.status.value.lightMode)
    }
}
