/*
 * Turns the camera flash on and off through CameraManager's torch API and mirrors its state in an
 * ObservableBoolean for data binding. init() must run first: it gets the CameraManager, registers
 * this object as the torch callback and takes the first camera id, and only after that succeeds do
 * toggle() and tearDown() act. toggle() writes to the torch and the observable, while the system
 * callbacks keep the observable in step with changes made elsewhere. tearDown() unregisters the
 * callback and resets the observable to false.
 */
package com.torreza.core

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.databinding.ObservableBoolean
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Android Torch class implementation for API >= 23
 *
 */
class CameraMTorch(private val context: Context) : CameraManager.TorchCallback(), Torch {
    companion object {
        private const val LOG_TAG = "CameraMTorch"
    }

    private lateinit var cameraManager: CameraManager
    private lateinit var cameraId: String

    private var isInitialized = false
    private var firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    // Data binding for current torch state
    private var isOnObservable = ObservableBoolean(false)

    override fun init() {
        firebaseCrashlytics.log("$LOG_TAG init() call")

        try {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.registerTorchCallback(this, null)

            // Throws when the device lists no camera; the catch removes the callback and leaves
            // isInitialized false, so toggle() and tearDown() then do nothing. Only the first
            // listed camera is driven.
            cameraId = cameraManager.cameraIdList[0]

            // Everything is fine
            isInitialized = true
        } catch (e: Exception) {
            firebaseCrashlytics.log("$LOG_TAG init() failed with exception: ${e.message}")
            // cameraManager is still unassigned if getSystemService or the cast threw, and reading
            // it then would throw again inside the catch.
            if (this::cameraManager.isInitialized) cameraManager.unregisterTorchCallback(this)

            isInitialized = false
            e.printStackTrace()
        }
    }

    override fun isOnObservable(): ObservableBoolean {
        return isOnObservable
    }

    override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
        firebaseCrashlytics.log("$LOG_TAG onTorchModeChanged() cameraId: $cameraId, enabled: $enabled")

        super.onTorchModeChanged(cameraId, enabled)
        isOnObservable().set(enabled)
    }

    override fun onTorchModeUnavailable(cameraId: String) {
        firebaseCrashlytics.log("$LOG_TAG onTorchModeUnavailable() cameraId: $cameraId")

        super.onTorchModeUnavailable(cameraId)
        isOnObservable().set(false)
    }

    /**
     * After this, later callbacks, toggle() and tearDown() write to the new instance, not the old
     * one.
     */
    fun setOnObservable(on: ObservableBoolean) {
        this.isOnObservable = on
    }

    override fun tearDown() {
        if (!isInitialized) return

        firebaseCrashlytics.log("$LOG_TAG tearDown() call")

        cameraManager.unregisterTorchCallback(this)
        isOnObservable().set(false)
        isInitialized = false
    }

    override fun toggle(enabled: Boolean) {
        if (!isInitialized) return

        firebaseCrashlytics.log("$LOG_TAG toggle() call, enabled = $enabled")

        try {
            if (isOnObservable().get() != enabled) {
                cameraManager.setTorchMode(cameraId, enabled)
                // The observable is set at once rather than waiting for onTorchModeChanged; if
                // setTorchMode throws, this line is skipped, so the observable keeps its old
                // value.
                isOnObservable().set(enabled)
            }
        } catch (e: Exception) {
            firebaseCrashlytics.log("$LOG_TAG toggle() with exception: ${e.message}")
        }
    }
}
