/*
 * Defines the torch contract, with init, toggle, tearDown and a bindable on/off state, and a
 * factory that returns the camera2-based torch on API 23 (M) and above and CameraTorch below.
 */
package com.torreza.core

import android.content.Context
import android.os.Build
import androidx.databinding.ObservableBoolean

/**
 * Android Torch interface and implementation factory
 *
 */
interface Torch {
    fun init()
    fun tearDown()
    fun isOnObservable(): ObservableBoolean
    fun toggle(enabled: Boolean)

    companion object {
        fun getActualTorch(context: Context): Torch {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CameraMTorch(context)
            } else {
                CameraTorch()
            }
        }
    }
}
