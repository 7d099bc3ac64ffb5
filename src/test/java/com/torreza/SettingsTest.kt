/*
 * Robolectric tests of the settings screen and what its choices do: stored values and the timer
 * summary, the toolbar's back button to home, auto-on at launch under three timings of the
 * settings read, and the What's New, privacy policy, promo and rate-app entries, the last two
 * shaped by remote config. Each test starts from a phone with a flash and the onboarding skipped.
 */
package com.torreza

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreference
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.openSettings
import com.torreza.TestApp.pref
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.remoteConfig
import com.torreza.TestApp.screen
import com.torreza.TestApp.screenName
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.storeSettings
import com.torreza.TestApp.storedSettings
import com.torreza.TestApp.tap
import com.torreza.TestApp.torchIsOn
import com.torreza.TestApp.withDiskAnsweringAtOnce
import com.torreza.data.local.model.FlashSettings
import com.torreza.ui.MainActivity
import com.torreza.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Runs before each test, so every launch in this class lands on home.
     */
    @Before
    fun phone() {
        phoneWithFlash()
        skipOnboarding()
    }

    /**
     * Launches to home, opens settings from there and returns both, so tests can check the
     * activity and the fragment together.
     */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val activity = launch().get()
        return activity to activity.openSettings()
    }

    @Test
    fun changesAreStoredAndShownAndTheToolbarGoesBack() {
        val (activity, settings) = openSettings()
        assertEquals(app.getString(R.string.action_settings), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Turn off after 5 min", settings.pref<SeekBarPreference>(R.string.pref_timer_key).summary)

        // Design style is set on the preference directly, while the switches are tapped, each tap
        // flipping its default.
        settings.pref<ListPreference>(R.string.pref_design_style_key).value = "1"
        settings.tap(R.string.pref_auto_on_key)
        settings.tap(R.string.pref_foreground_key)
        settings.tap(R.string.pref_vibro_on_key)
        settings.tap(R.string.pref_sound_on_key)
        // Seek bar value 9 is stored as 10 × 60000 ms and summarised as 10 min, so a value stands
        // for one minute more than itself.
        settings.pref<SeekBarPreference>(R.string.pref_timer_key).value = 9
        settle()
        assertEquals(FlashSettings(0, true, true, false, true, 10 * 60_000L, 1), storedSettings())
        assertEquals("Turn off after 10 min", settings.pref<SeekBarPreference>(R.string.pref_timer_key).summary)
        // The taps lead to a single permission request, for posting notifications.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        // Value 30 breaks the one-more rule: it stores Long.MAX_VALUE, which the summary shows as
        // ∞.
        settings.pref<SeekBarPreference>(R.string.pref_timer_key).value = 30
        settle()
        assertEquals(Long.MAX_VALUE, storedSettings().countdownTime)
        assertEquals("Turn off after ∞ min", settings.pref<SeekBarPreference>(R.string.pref_timer_key).summary)

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        settle()
        assertEquals("HomeFragment", activity.screenName())
        // Design style "1" shows on home as the woodland background.
        assertEquals(R.drawable.background_woodland, shadowOf(activity.screen().requireView().background).createdFromResId)
    }

    /**
     * This and the next two tests check auto-on under three timings of the settings read: the
     * ordinary one, one before the first frame, and one answered at once.
     */
    @Test
    fun autoOnTurnsTheTorchOnAtStart() {
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(autoOnEnabled = true))
        launch()
        assertTrue(torchIsOn())
    }

    @Test
    fun autoOnTurnsTheTorchOnWhenTheSettingsArriveBeforeTheFirstFrame() {
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(autoOnEnabled = true))
        // settle(0) lets the settings query answer and its result reach the home screen while the
        // clock stands still, so before the screen is attached and its bindings run.
        launch { settle(0) }
        assertTrue(torchIsOn())
    }

    /**
     * withDiskAnsweringAtOnce makes the stored settings come back during the launch itself, and
     * auto-on must still light the torch.
     */
    @Test
    fun autoOnTurnsTheTorchOnWhenTheDiskAnswersAtOnce() {
        storeSettings(FlashSettings.DEFAULT_SETTINGS.copy(autoOnEnabled = true))
        withDiskAnsweringAtOnce { launch() }
        assertTrue(torchIsOn())
    }

    @Test
    fun whatsNewOpensFromSettingsAndOkGoesBack() {
        val (activity, settings) = openSettings()
        // What's New opened from settings returns to settings on OK, not to home as it does after
        // the tutorial.
        settings.tap(R.string.pref_whats_new)
        assertEquals("NewsFragment", activity.screenName())
        activity.click(R.id.newsOkFab)
        assertEquals("SettingsFragment", activity.screenName())
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        val (activity, settings) = openSettings()
        settings.tap(R.string.pref_privacy_policy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://app.example/privacy"), intent.data)
    }

    @Test
    fun promoBannerShowsTheRemoteCampaignAndOpensItsLink() {
        // With campaigns on and campaign1 set, the promo entry is titled with campaign1_text
        // rather than the JSON message.
        remoteConfig(
            "campaigns_enabled" to "true",
            "campaign1" to """{"id":"c1","hours_interval":1,"max_retries":2,"link":"https://promo.example","icon_link":"","message":"Try it"}""",
            "campaign1_text" to "Our other app",
        )
        val (activity, settings) = openSettings()
        val promo = settings.pref<Preference>(R.string.pref_promo_key)
        assertTrue(promo.isVisible)
        assertEquals("Our other app", promo.title)
        // Tapping the promo entry opens the campaign's link.
        settings.tap(R.string.pref_promo_key)
        assertEquals(Uri.parse("https://promo.example"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun rateAppOpensTheRatingDialog() {
        val (activity, settings) = openSettings()
        settings.tap(R.string.pref_rate_app_key)
        assertEquals("RatingDialog", activity.screenName())
    }

    @Test
    fun inAppReviewFlagHidesTheRateAppEntry() {
        // The in_app_review_api flag hides the rate-app entry outright.
        remoteConfig("in_app_review_api" to "true")
        val (_, settings) = openSettings()
        assertFalse(settings.pref<Preference>(R.string.pref_rate_app_key).isVisible)
    }
}
