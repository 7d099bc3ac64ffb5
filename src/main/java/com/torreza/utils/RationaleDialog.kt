/*
 * Shows a bottom sheet with a message and two buttons that cannot be dismissed any other way; each
 * button closes the sheet and then runs its own callback. newInstance builds the fragment through
 * the constructor and attaches an empty argument bundle. TAG gives callers a fixed string for
 * showing or finding the sheet.
 */
package com.torreza.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torreza.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bottom sheet that shows a message with OK and Cancel buttons. Every parameter has a default, so
 * the sheet can be recreated after a rotation or a process restore.
 */
class RationaleDialog(
    private val message: String = "",
    private val onOkClicked: () -> Unit = {},
    private val onCancelClicked: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "RATIONALE_DIALOG"

        fun newInstance(
            message: String,
            onOkClicked: () -> Unit,
            onCancelClicked: () -> Unit
        ): RationaleDialog {
            // The bundle stays empty; the message and callbacks reach the fragment only through
            // the constructor.
            val args = Bundle()
            val fragment = RationaleDialog(message, onOkClicked, onCancelClicked)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With cancel disabled, back presses and taps outside do not close the sheet, so it ends
        // only through OK or Cancel.
        isCancelable = false

        val view = inflater.inflate(R.layout.bottom_sheet_rationale, container, false)
        val messageTextView: TextView = view.findViewById(R.id.textMessage)
        messageTextView.text = message

        view.findViewById<MaterialButton>(R.id.buttonOk).setOnClickListener {
            // On both buttons the sheet is dismissed before the callback runs.
            dismiss()
            onOkClicked.invoke()
        }

        view.findViewById<MaterialButton>(R.id.buttonCancel).setOnClickListener {
            dismiss()
            onCancelClicked.invoke()
        }

        return view
    }
}
