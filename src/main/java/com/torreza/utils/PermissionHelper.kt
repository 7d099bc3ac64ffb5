/*
 * Uses ContextCompat to check whether the camera or notification permission has not been granted
 * yet.
 */
package com.torreza.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionHelper @Inject constructor(private val context: Context) {

    fun isCameraPermissionRequired(): Boolean {
        return isPermissionRequired(Manifest.permission.CAMERA)
    }

    fun isNotificationPermissionRequired(): Boolean {
        // Below API 33 this returns false without checking, because notifications there need no
        // runtime permission.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && isPermissionRequired(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun isPermissionRequired(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }
}
