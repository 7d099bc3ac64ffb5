/*
 * Holds the toolbar title and the body text shown on the news screen.
 */
package com.torreza.ui.news

data class NewsState(
    val title: String,
    val text: String,
)
