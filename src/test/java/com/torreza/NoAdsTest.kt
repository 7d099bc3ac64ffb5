/*
 * Checks the no-ads entry in settings: it opens ProductsDialog with a single row naming the
 * product id with the not-purchased icon, and tapping that row shows the billing-unavailable toast
 * while the dialog stays open.
 */
package com.torreza

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torreza.TestApp.launch
import com.torreza.TestApp.openSettings
import com.torreza.TestApp.phoneWithFlash
import com.torreza.TestApp.screen
import com.torreza.TestApp.screenName
import com.torreza.TestApp.settle
import com.torreza.TestApp.skipOnboarding
import com.torreza.TestApp.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoAdsTest {

    @Test
    fun productsDialogListsTheProductAndBuyingTellsThatTheStoreIsUnavailable() {
        phoneWithFlash()
        skipOnboarding()
        val activity = launch().get()
        activity.openSettings().tap(R.string.pref_no_ads_key)
        assertEquals("ProductsDialog", activity.screenName())

        val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.productsRecyclerView)
        // The list's first child is the product row itself, a TextView whose start drawable marks
        // whether the product is bought.
        val item = list.getChildAt(0) as TextView
        assertEquals(1, list.childCount)
        assertEquals("real.flash.adsoff", item.text.toString())
        // compoundDrawablesRelative[0] is the start drawable; its shadow tells which resource it
        // was created from.
        assertEquals(R.drawable.ic_not_purchased, shadowOf(item.compoundDrawablesRelative[0]).createdFromResId)

        item.performClick()
        settle()
        assertEquals(activity.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        // The failed purchase does not dismiss the dialog.
        assertEquals("ProductsDialog", activity.screenName())
    }
}
