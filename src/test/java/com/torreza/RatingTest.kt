/*
 * Checks the settings rating dialog: four stars open the app's store page, three open a mail
 * chooser titled with the what-you-didn't-like text, and zero starts nothing; in each case the
 * dialog closes back to settings.
 */
package com.torreza

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatRatingBar
import com.torreza.TestApp.launch
import com.torreza.TestApp.openSettings
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.screen
import com.torreza.TestApp.screenName
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingTest {

    @Test
    fun fourOrMoreStarsOpenTheStoreOneToThreeTheMailChooserNoneJustCloses() {
        phoneWithFlash()
        skipOnboarding()
        val activity = launch().get()
        val settings = activity.openSettings()

        // rate() opens the dialog afresh, sets the stars directly on the bar, confirms with OK,
        // and returns the next started activity, or null when none was started.
        fun rate(stars: Float): Intent? {
            settings.tap(R.string.pref_rate_app_key)
            assertEquals("RatingDialog", activity.screenName())
            val dialog = activity.screen().requireView()
            dialog.findViewById<AppCompatRatingBar>(R.id.ratingCompatRatingBar).rating = stars
            dialog.findViewById<android.view.View>(R.id.ratingOkButton).performClick()
            settle()
            assertEquals("SettingsFragment", activity.screenName())
            return shadowOf(activity).nextStartedActivity
        }

        // Four stars lead to the store details page for the app id given in the URI.
        val store = rate(4f)!!
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=app.real.flashlight"), store.data)

        val chooser = rate(3f)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual intent in EXTRA_INTENT, here a SENDTO, the mail action.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(activity.getString(R.string.what_you_didnt_like), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))

        // Zero stars closes the dialog without starting any activity.
        assertNull(rate(0f))
    }
}
