/*
 * Checks that a stored purchase of the ad-free product hides the home banner, leaves no
 * MediationManager log through two torch toggles, hides the promo entry in settings, and keeps
 * leaving the app from scheduling campaign1 even though campaigns are enabled in remote config.
 */
package com.torreza

import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import com.torreza.TestApp.app
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.openSettings
import com.torreza.TestApp.pref
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.remoteConfig
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Alone in its class: leaving the app is seen through the process lifecycle, which follows only
 * the first app a test JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Test
    fun aPurchaseHidesAdsThePromoBannerAndCampaigns() {
        phoneWithFlash()
        skipOnboarding()
        // a purchase as InAppProductRepository stores the ones the store reports
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putStringSet("my_purchased_product_ids", setOf("real.flash.adsoff")).commit()
        // Campaigns are switched on remotely, so an empty work list after leaving points to the
        // purchase rather than to the config.
        remoteConfig(
            "campaigns_enabled" to "true",
            "campaign1" to """{"id":"c1","hours_interval":0,"max_retries":3,"link":"https://promo.example","icon_link":"","message":"Try it"}""",
        )
        val controller = launch()
        val activity = controller.get()
        assertFalse(activity.findViewById<android.view.View>(R.id.homeBannerView).isShown)
        // The torch is toggled on and off; no MediationManager log follows, so no ad call was
        // made.
        activity.click(R.id.homeMainSwitch)
        activity.click(R.id.homeMainSwitch)
        assertEquals(0, ShadowLog.getLogsForTag("MediationManager").size)

        assertFalse(activity.openSettings().pref<Preference>(R.string.pref_promo_key).isVisible)

        // Stopping the activity sends the process to the background, the moment CampaignTest shows
        // campaign1 being scheduled for users with no purchase.
        controller.pause().stop()
        settle()
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("campaign1").get().isEmpty())
    }
}
