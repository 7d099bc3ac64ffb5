/*
 * Explains why camera access is needed and keeps the user in a non-cancelable bottom sheet until
 * access is granted or they leave. OK asks for the permission directly, or opens the app's system
 * settings page once the permission counts as permanently denied. Cancel finishes the whole
 * activity. After a denial, the dialog records whether the system would still show a rationale.
 * Returning from settings closes the dialog only when the permission is no longer required.
 */
package com.torreza.ui.dialogs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.torreza.cameraPermissionRequired
import com.torreza.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RationaleDialog : BottomSheetDialogFragment() {

    private var permanentlyDenied = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                dismiss()
            } else {
                // A denial with no rationale left to show means the system will not prompt again,
                // so the next OK goes to settings instead.
                permanentlyDenied =
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            }
        }

    private val requestAppInfoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result code is ignored; only the current permission state decides whether to
            // close.
            if (context?.cameraPermissionRequired() == false) dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the sheet, which leaves only OK and Cancel.
        isCancelable = false
        // Set by the navigation action when the permission is already permanently denied.
        permanentlyDenied = arguments?.getBoolean("permanentlyDenied") ?: permanentlyDenied

        val rootView = inflater.inflate(R.layout.dialog_rationale, container, false)
        rootView.findViewById<TextView>(R.id.textMessage).text = getString(R.string.permission_rationale_camera)

        rootView.findViewById<View>(R.id.buttonOk).setOnClickListener {
            if (permanentlyDenied) {
                requestAppInfoResult.launch(getAppInfoIntent())
            } else {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }

        rootView.findViewById<View>(R.id.buttonCancel).setOnClickListener {
            requireActivity().finish()
        }

        return rootView
    }

    companion object {
        private fun getAppInfoIntent() = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", "app.real.flashlight", null)
        }
    }
}
