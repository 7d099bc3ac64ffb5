/*
 * Lists the tutorial pages, each with a title and an image location. The declaration order is the
 * order of the pages in the pager, so reordering entries reorders the pages.
 */
package com.torreza.ui.tutorial

/**
 * The title is shown as text, and the image string is passed unchanged to the image loader.
 */
enum class TutorialPage(val title: String, val image: String) {
    HELLO_FLASHLIGHT(
        title = "Hello",
        image = "https://play-lh.googleusercontent.com/6iAOw3KsTJPIb95cQfBwmKwvZSaARr4-qmDgc4Ztza_bOnoYvnhHcBh9iv5jRkCwvWc=w5120-h2880-rw"
    ),
    FLASHLIGHT_MODES(
        title = "Multiple operating modes",
        image = "https://play-lh.googleusercontent.com/2fWMikeuDjBCgGCFonquKk0EBJNrWAvnD3aXnnJo0lNfqkGLcECcc1qf2nP3jVNH80C_=w5120-h2880-rw"
    ),
    SCREEN_FLASHLIGHT(
        title = "Screen flashlight",
        image = "https://play-lh.googleusercontent.com/IpzGo5qryMZ1LUHAQfLvkoRXoY_VKhBMxwzu7hTBBnj-d6BjVb48OGhUkyxCgRlktyY=w5120-h2880-rw"
    ),
    MULTICOLOR_FLASHLIGHT(
        title = "Multicolor flashlight",
        image = "https://play-lh.googleusercontent.com/a-_9DwIlTUkra817-d11T0acWAFK6pBpDFokP1vvAyJ-QId8YQQKXCvApy3wi7AsEdw=w5120-h2880-rw"
    )
}
