/*
 * Controls the torch of one camera through CameraManager. init registers a torch listener that
 * copies each system change into torchEnabled and passes it to the caller, then picks the camera.
 * toggle asks for a new torch mode only when it differs from the tracked state. tearDown removes
 * the listener. toggle and tearDown do nothing until an init call has succeeded.
 */
package com.torreza.core

import android.hardware.camera2.CameraManager

import javax.inject.Inject

class CameraTorch @Inject constructor(private val cameraManager: CameraManager) :
  CameraManager.TorchCallback() {
  private var cameraId: String = ""

  /**
   * Last known torch state, written by both toggle and the listener, so toggle can skip calls that
   * would change nothing; e.g. with true stored, toggle(true) returns without calling
   * setTorchMode.
   */
  private var torchEnabled = false
  private var isInitialized = false

  // the callback registered in init, removed again in tearDown
  private var torchCallback: CameraManager.TorchCallback? = null

  fun init(onTorchStateChanged: (isOn: Boolean) -> Unit) {
    try {
      val callback = object : CameraManager.TorchCallback() {
        override fun onTorchModeUnavailable(cameraId: String) {
          super.onTorchModeUnavailable(cameraId)
          torchEnabled = false
          onTorchStateChanged(false)
        }

        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
          super.onTorchModeChanged(cameraId, enabled)
          torchEnabled = enabled
          onTorchStateChanged(enabled)
        }
      }
      torchCallback = callback
      cameraManager.registerTorchCallback(callback, null)
      // Uses the first camera id. With no cameras this index throws, the catch removes the
      // callback and leaves isInitialized false, and toggle and tearDown then do nothing.
      cameraId = cameraManager.cameraIdList[0]
      isInitialized = true

    } catch (e: Exception) {
      // Undo the registration so a failed init leaves no listener behind.
      torchCallback?.let { cameraManager.unregisterTorchCallback(it) }
      torchCallback = null
      isInitialized = false
      e.printStackTrace()
    }
  }

  fun toggle(enabled: Boolean) {
    if (!isInitialized) return
    try {
      if (torchEnabled != enabled) {
        cameraManager.setTorchMode(cameraId, enabled)
        torchEnabled = enabled
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun tearDown() {
    if (!isInitialized) return
    torchCallback?.let { cameraManager.unregisterTorchCallback(it) }
    torchCallback = null
    // Reset so that after a later init the first toggle(true) is not skipped.
    torchEnabled = false
    isInitialized = false
  }
}
