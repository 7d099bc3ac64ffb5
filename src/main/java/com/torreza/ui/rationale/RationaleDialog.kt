/*
 * Shows a dialog that cannot be dismissed and explains why camera access is needed. Its OK button
 * either asks for the permission again or opens the app's system settings page. permanentlyDenied
 * chooses between these two paths. It is first read from the navigation arguments and then updated
 * after every refused request. Both result launchers are created as property initialisers, before
 * the fragment reaches the created state, because the Activity Result API requires that. Cancel
 * closes the whole host activity.
 */
package com.torreza.ui.rationale

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.torreza.R
import com.torreza.databinding.DialogRationaleBinding
import com.torreza.utils.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RationaleDialog : Hilt_RationaleDialog() {

	private lateinit var binding: DialogRationaleBinding

	private var permanentlyDenied: Boolean = false

	@Inject
	lateinit var permissionHelper: PermissionHelper

	private val requestCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
		if (isGranted) {
			dismiss()
		} else {
			// If the rationale flag is false after a refusal, the system will not show the prompt
			// again, so the next OK press opens settings instead.
			permanentlyDenied = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA).not()
		}
	}

	private val requestAppInfoResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// The settings result code is ignored, and only the actual permission state counts; if
		// access is still needed, the dialog stays open.
		if (permissionHelper.isCameraPermissionRequired().not()) {
			dismiss()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Back presses and taps outside the dialog do nothing, so only the two buttons can close
		// it.
		isCancelable = false
		binding = DialogRationaleBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		binding.unbind()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The value starts as false when the argument is absent.
		permanentlyDenied = RationaleDialogArgs.fromBundle(requireArguments()).permanentlyDenied
		binding.apply {
			rationaleMessageText.text = getString(R.string.permission_rationale_camera)
			rationaleOkButton.setOnClickListener {
				if (permanentlyDenied) {
					requestAppInfoResult.launch(getAppInfoIntent())
				} else {
					requestCameraPermission.launch(Manifest.permission.CAMERA)
				}
			}
			rationaleCancelButton.setOnClickListener {
				requireActivity().finish()
			}
		}
	}

	private fun getAppInfoIntent(): Intent {
		return Intent().apply {
			action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
			// A package: URI points the settings screen at this app's details page.
			data = Uri.fromParts("package", "app.real.flashlight", null)
		}
	}
}
