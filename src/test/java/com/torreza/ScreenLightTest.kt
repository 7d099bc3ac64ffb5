/*
 * Drives the screen light opened from home: the brightness slider sets the window brightness, the
 * colour slider sets the background, Blink alternates the colour with black and hides Party, Party
 * keeps changing the colour and hides Blink, and Back returns home with the starting brightness
 * restored.
 */
package com.torreza

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.screen
import com.torreza.TestApp.screenName
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.visible
import com.torreza.utils.view.ColorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLightTest {

    /**
     * touch() sends a down and an up at one point, so a seek bar jumps to the progress under x,
     * then lets 100 ms pass for the screen to react.
     */
    private fun View.touch(x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        settle(100)
    }

    @Test
    fun slidersSetBrightnessAndColourAndBlinkPartyAndBackWork() {
        phoneWithFlash()
        skipOnboarding()
        val activity = launch().get()
        activity.click(R.id.homeScreenLightButton)
        assertEquals("ScreenFragment", activity.screenName())
        // Opened from home, the settings button is hidden; OnboardingTest shows it visible when
        // the screen light is the home screen itself.
        assertFalse(activity.visible(R.id.screenSettingsButton))
        // background() reads the colour of the fragment root's ColorDrawable, which every mode
        // repaints.
        fun background() = (activity.screen().requireView().background as ColorDrawable).color
        assertEquals(Color.WHITE, background())

        val brightness = activity.findViewById<View>(R.id.screenBrightnessSeekbar)
        brightness.touch(brightness.width / 2f, brightness.height / 4f)
        assertEquals(0.75f, activity.window.attributes.screenBrightness, 0.01f)

        val colour = activity.findViewById<ColorSeekBar>(R.id.screenColorSeekbar)
        colour.touch(colour.width / 2f, colour.height / 2f)
        // colorAt() gives white only at progress 0 and a full-saturation hue otherwise; with a max
        // of 100, progress 50 would give hue 360 × 49 / 100 = 176.4 degrees.
        val picked = colour.colorAt(colour.progress)
        assertTrue(colour.progress > 0)
        assertEquals(picked, background())

        activity.click(R.id.screenBlinkButton)
        assertFalse(activity.visible(R.id.screenPartyButton))
        // Four samples 150 ms apart hold only the picked colour and black, so blinking alternates
        // those two.
        val blinked = (1..4).map { settle(150); background() }.toSet()
        assertEquals(setOf(picked, Color.BLACK), blinked)
        activity.click(R.id.screenBlinkButton)
        // Stopping Blink brings back white, not the colour picked before.
        assertEquals(Color.WHITE, background())
        // blinking again, now from white
        activity.click(R.id.screenBlinkButton)
        assertEquals(setOf(Color.WHITE, Color.BLACK), (1..4).map { settle(150); background() }.toSet())
        activity.click(R.id.screenBlinkButton)

        activity.click(R.id.screenPartyButton)
        assertFalse(activity.visible(R.id.screenBlinkButton))
        val first = background()
        // Within 300 ms Party must have changed the background at least once.
        settle(300)
        assertNotEquals(first, background())
        activity.click(R.id.screenPartyButton)
        assertTrue(activity.visible(R.id.screenBlinkButton))

        activity.click(R.id.screenBackButton)
        assertEquals("HomeFragment", activity.screenName())
        // leaving puts back the brightness the screen light started with
        assertEquals(0.5f, activity.window.attributes.screenBrightness, 0.01f)
    }
}
