/*
 * Holds one product entry. The three-argument constructor fills in the gold medal drawable as its
 * icon.
 */
package com.torreza.utils

import com.torreza.R

data class Product(
    val id: String,
    val title: String,
    val purchased: Boolean,
    val drawableRes: Int?
) {
    constructor(id: String, title: String, purchased: Boolean) : this(id, title, purchased, R.drawable.vd_medal_gold)
}
