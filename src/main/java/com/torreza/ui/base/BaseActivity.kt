/*
 * Base activity that gives subclasses a mediation manager, so fragments can request an
 * interstitial through showInterstitialAd.
 */
package com.torreza.ui.base

import androidx.appcompat.app.AppCompatActivity

import com.cleversolutions.ads.MediationManager

abstract class BaseActivity : AppCompatActivity() {

    abstract val mediationManager: MediationManager

    fun showInterstitialAd() {
        mediationManager.showInterstitial(this, null)
    }

}
