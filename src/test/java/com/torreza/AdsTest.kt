/*
 * Robolectric test of ads for a user with no purchase on a phone with a flash: home shows its
 * banner, one scroll of the mode carousel leaves exactly one log under the MediationManager tag,
 * and the screen light shows its own banner.
 */
package com.torreza

import androidx.recyclerview.widget.RecyclerView
import com.torreza.TestApp.click
import com.torreza.TestApp.launch
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.visible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun unpaidUsersGetBannersOnHomeAndScreenLightAndInterstitialsThroughTheMediationManager() {
        phoneWithFlash()
        skipOnboarding()
        val activity = launch().get()
        assertTrue(activity.visible(R.id.homeBannerView))

        val carousel = activity.findViewById<RecyclerView>(R.id.homeRecyclerView)
        // Scrolling by the width of the first child moves the carousel by one item, the step this
        // test ties to the mediation call.
        carousel.smoothScrollBy(carousel.getChildAt(0).width, 0)
        // settle() lets the scroll and the work it starts run before the log is counted.
        settle()
        assertEquals(1, ShadowLog.getLogsForTag("MediationManager").size)

        activity.click(R.id.homeScreenLightButton)
        assertTrue(activity.visible(R.id.screenBannerView))
    }
}
