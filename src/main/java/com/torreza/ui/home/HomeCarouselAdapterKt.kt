/*
 * Gives each light mode a start position offset from the carousel's middle.
 */
@file:JvmName("HomeCarouselAdapterKt")

package com.torreza.ui.home

import com.torreza.core.LightMode

fun LightMode.toInitialPosition() = Int.MAX_VALUE / 2 + ordinal
