/*
 * Snapshot of flashlight state that Flashlight publishes.
 */
package com.torreza.core

data class FlashlightStatus(
  val isEnabled: Boolean,
  val lightMode: LightMode,
  val ledOn: Boolean,
  val timerProgress: Int,
  val timeUntilOffText: String
)
