/*
 * Shows a bottom sheet where the user picks a star rating and then confirms or cancels. The rating
 * bar listener stores the chosen stars as a whole number. The OK handler branches on that number:
 * zero just closes, four or more calls the callback and opens the store page, and anything lower
 * calls the callback and opens an email chooser for feedback. Callers register the callback with
 * setOnRatingSelected. It is a plain field, so a recreated fragment starts without it.
 */
package com.torreza.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import com.torreza.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateAppDialog : BottomSheetDialogFragment(), RatingBar.OnRatingBarChangeListener {

    private var onRatingSelected: ((rating: Int) -> Unit)? = null

    /**
     * Starts at DEFAULT_RATING, so confirming without touching the bar counts as no rating.
     */
    private var selectedRating = DEFAULT_RATING

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.buttonCancel ->  dismiss()
            R.id.buttonOk -> {
                when {
                    selectedRating == DEFAULT_RATING -> dismiss()
                    // Example: 4 stars meets the threshold and opens the store page, while 3 falls
                    // to the feedback branch.
                    selectedRating >= RATING_THRESHOLD -> {
                        invokeCallbackAndDismiss()
                        startActivity(getRateAppIntent())
                    }
                    else -> {
                        invokeCallbackAndDismiss()
                        startActivity(getFeedbackIntent(getString(R.string.what_you_didnt_like)))
                    }
                }
            }
        }
    }

    /**
     * Calls back before dismissing. The callback is optional, so a dialog without one still
     * closes.
     */
    private fun invokeCallbackAndDismiss() {
        onRatingSelected?.invoke(selectedRating)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_rate_app, container, false)
        rootView.findViewById<AppCompatRatingBar>(R.id.ratingBar).apply {
            // Starts the bar at zero stars so it matches the initial selectedRating.
            rating = 0f
            onRatingBarChangeListener = this@RateAppDialog
        }

        rootView.findViewById<View>(R.id.buttonOk).apply {
            setOnClickListener(clickListener)
        }

        rootView.findViewById<View>(R.id.buttonCancel).apply {
            setOnClickListener(clickListener)
        }

        return rootView
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates, so a value of 3.5 is stored as 3.
        selectedRating = rating.toInt()
    }

    fun setOnRatingSelected(onRatingSelected: (rating: Int) -> Unit) {
        this.onRatingSelected = onRatingSelected
    }

    companion object {

        const val TAG = "RATE_APP_DIALOG"

        private const val DEFAULT_RATING = 0

        private const val RATING_THRESHOLD = 4

        private fun getRateAppIntent(): Intent {
            val packageName = "app.real.flashlight"
            return Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", packageName))
            ).apply {
                // Opens the store page as a separate document task that is not kept in history.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
        }

        private fun getFeedbackIntent(message: String) : Intent {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
            }
            // Wraps the mailto intent in a chooser titled with the given message, so the user
            // picks the mail app.
            return Intent.createChooser(intent, message)
        }
    }
}
