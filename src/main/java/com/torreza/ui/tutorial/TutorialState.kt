/*
 * Holds one snapshot of the tutorial screen for the fragment to render.
 */
package com.torreza.ui.tutorial

data class TutorialState(
    val pageIndex: Int,
    val pageIndicatorText: String,
    val backButtonIsVisible: Boolean,
    val nextButtonIsVisible: Boolean,
    val okButtonIsVisible: Boolean
)
