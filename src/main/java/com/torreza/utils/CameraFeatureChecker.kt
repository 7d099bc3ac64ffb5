/*
 * Queries the injected Context for the camera permission state and for one device camera feature.
 */
package com.torreza.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class CameraFeatureChecker @Inject constructor(private val context: Context) {

    /**
     * Returns true when CAMERA is not yet granted, the inverse of a granted check.
     */
    fun cameraPermissionRequired() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CAMERA
    ) != PackageManager.PERMISSION_GRANTED

    fun deviceHasCameraFeature() = context.packageManager
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    /**
     * Recomputed on every read, since nothing is cached.
     */
    val hasCameraFeature: Boolean
        get() = deviceHasCameraFeature()
}
