package com.torreza

import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.screenName
import com.torreza.TestApp.screenshot
import com.torreza.TestApp.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Also the start command (README): launches the app as Android does (FlashlightApp, then
 * MainActivity from the launcher intent) on a phone with a camera flash, lets it settle, prints
 * the screen shown with its visible texts and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun freshInstallOpensTheTutorial() {
        phoneWithFlash()
        val activity = launch().get()
        println("Screen: ${activity.screenName()}")
        println("Texts: ${visibleTexts(activity.window.decorView)}")
        println("Screenshot: ${screenshot(activity.window.decorView, "start").absolutePath}")
        assertEquals("TutorialFragment", activity.screenName())
    }
}
