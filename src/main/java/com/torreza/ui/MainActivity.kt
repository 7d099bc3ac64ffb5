package com.torreza.ui

import android.os.Bundle
import com.cleversolutions.ads.MediationManager
import com.torreza.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's only activity: its layout hosts the navigation graph, whose start is the home screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    override lateinit var mediationManager: MediationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
