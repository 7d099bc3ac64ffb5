/*
 * Three first-launch tests: on a phone with a flash the four-page tutorial leads to What's New and
 * then home, and neither returns after the app is stopped and started; with the camera permission
 * missing the rationale dialog first requests it, then after a permanent denial opens the app's
 * settings page, and Cancel finishes the activity; with no flash set up, home is the screen light.
 */
package com.torreza

import android.Manifest
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.screen
import com.torreza.TestApp.screenName
import com.torreza.TestApp.settle
import com.torreza.TestApp.text
import com.torreza.TestApp.visible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun tutorialWalksItsFourPagesThenWhatsNewThenHomeAndNeitherShowsAgain() {
        phoneWithFlash()
        // No skipOnboarding() here, so the tutorial is the first screen shown.
        val controller = launch()
        val activity = controller.get()
        assertEquals("TutorialFragment", activity.screenName())
        // The indicator counts from 1, so ViewPager2 item 0 reads 1 / 4 and item 2 reads 3 / 4.
        assertEquals("1 / 4", activity.text(R.id.tutorPageIndicatorText))
        assertFalse(activity.visible(R.id.tutorBackButton))

        activity.click(R.id.tutorNextButton)
        assertEquals("2 / 4", activity.text(R.id.tutorPageIndicatorText))
        activity.click(R.id.tutorBackButton)
        assertEquals("1 / 4", activity.text(R.id.tutorPageIndicatorText))
        // a swipe to page 3, then Back goes to page 2
        activity.findViewById<ViewPager2>(R.id.tutorViewPager).setCurrentItem(2, false)
        // settle() lets the page change reach the indicator and buttons before Back is pressed.
        settle()
        activity.click(R.id.tutorBackButton)
        assertEquals("2 / 4", activity.text(R.id.tutorPageIndicatorText))
        // Two Next presses from page 2 reach the last page, where Next is hidden and OK is shown.
        repeat(2) { activity.click(R.id.tutorNextButton) }
        assertEquals("4 / 4", activity.text(R.id.tutorPageIndicatorText))
        assertFalse(activity.visible(R.id.tutorNextButton))
        assertTrue(activity.visible(R.id.tutorOkButton))

        activity.click(R.id.tutorOkButton)
        // OK on the last page leads to NewsFragment rather than straight to home.
        assertEquals("NewsFragment", activity.screenName())
        assertTrue(activity.text(R.id.newsText).isNotEmpty())
        activity.click(R.id.newsOkFab)
        assertEquals("HomeFragment", activity.screenName())

        // Stopping and restarting the same activity must keep home on screen, so the finished
        // tutorial and news are not shown again.
        controller.pause().stop()
        controller.start().resume()
        settle()
        assertEquals("HomeFragment", activity.screenName())
    }

    @Test
    fun withoutCameraPermissionTheRationaleAsksThenOpensAppSettingsAndCancelCloses() {
        // Without the camera permission the launch opens RationaleDialog instead of the tutorial.
        phoneWithFlash(grantCamera = false)
        val activity = launch().get()
        assertEquals("RationaleDialog", activity.screenName())
        val dialog = activity.screen().requireView()

        // The first OK asks for the camera permission through the normal permission request.
        dialog.findViewById<View>(R.id.rationaleOkButton).performClick()
        settle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())

        // denied with "don't ask again": no rationale is to be shown any more
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        shadowOf(activity).grantPermissions()
        // A result of -1 is a denial; together with the rationale flag set to false it counts as
        // permanent, so the next OK opens the app's settings page instead of asking again.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        settle()
        dialog.findViewById<View>(R.id.rationaleOkButton).performClick()
        settle()
        // The settings page is started for a result and addressed to this app through a package:
        // URI.
        val appSettings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
        assertEquals(Uri.parse("package:" + app.packageName), appSettings.data)

        // Cancel finishes the whole activity, not just the dialog.
        dialog.findViewById<View>(R.id.rationaleCancelButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutCameraFlashHomeOpensTheScreenLight() {
        // Neither phoneWithFlash() nor skipOnboarding() is called, and the first screen is the
        // screen light with its settings button shown, unlike when the screen light is opened from
        // home.
        val activity = launch().get()
        assertEquals("ScreenFragment", activity.screenName())
        assertTrue(activity.visible(R.id.screenSettingsButton))
    }
}
