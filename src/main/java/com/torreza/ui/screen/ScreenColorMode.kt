package com.torreza.ui.screen

/**
 * What the screen light's background does: stay as picked, blink, or change colour at random.
 */
enum class ScreenColorMode {
    DEFAULT,
    BLINK,
    PARTY
}
