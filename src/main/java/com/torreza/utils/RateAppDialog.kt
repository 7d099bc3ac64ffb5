/*
 * Bottom sheet with a rating bar and OK and Cancel buttons. The rating listener stores a
 * whole-star value in selectedRating. Pressing OK does nothing while that value is still zero.
 * Otherwise OK reports the rating to the callback, dismisses the sheet, and launches either the
 * store page or an email chooser.
 */
package com.torreza.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import app.real.flashlight.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bottom sheet collecting a star rating; ratings at or above RATING_THRESHOLD open the store
 * listing, lower ones open an email chooser. The callback has a default, so the sheet can be
 * recreated after a rotation or a process restore.
 */
class RateAppDialog(
    private val onRatingSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment(), RatingBar.OnRatingBarChangeListener {

    companion object {
        const val TAG = "RATE_APP_DIALOG"
        /**
         * Zero means no star has been chosen. The rating bar starts at zero too, so OK stays inert
         * until the user picks a rating.
         */
        private const val DEFAULT_RATING = 0
        private const val RATING_THRESHOLD = 4

        fun newInstance(onRatingSelected: (Int) -> Unit): RateAppDialog = RateAppDialog(onRatingSelected).apply {
            arguments = Bundle()
        }
    }
    private var selectedRating: Int = DEFAULT_RATING

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.buttonCancel -> dismiss()
            R.id.buttonOk -> {
                if (selectedRating == DEFAULT_RATING) return@OnClickListener

                // The callback runs before dismiss and before the launch, so it still receives the
                // rating if starting the activity fails.
                onRatingSelected(selectedRating)
                dismiss()
                // Worked example: 4 or 5 stars open the store page, while 1 to 3 stars open the
                // feedback chooser.
                if (selectedRating >= RATING_THRESHOLD) {
                    startActivity(getRateAppIntent())
                } else {
                    startActivity(Intent.createChooser(getFeedbackIntent(), getString(com.torreza.R.string.what_you_didnt_like)))
                }
            }
        }
    }

    // ACTION_SENDTO with a bare mailto URI limits the handlers to email apps; the recipient and
    // subject come from extras.
    private fun getFeedbackIntent() = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@mail.example")
        )
        putExtra(
            Intent.EXTRA_SUBJECT,
            getString(com.torreza.R.string.what_you_didnt_like)
        )
    }

    // Points ACTION_VIEW at the store details URL, passing the package id as the id query
    // parameter.
    private fun getRateAppIntent() = Intent(
        Intent.ACTION_VIEW, Uri.parse(
            String.format("%s?id=%s", "http://play.google.com/store/apps/details", "app.real.flashlight")
        )
    ).apply {
        // NEW_DOCUMENT together with MULTIPLE_TASK opens the page as a separate task. NO_HISTORY
        // keeps that activity off the back stack once the user leaves it.
        addFlags(
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_NO_HISTORY
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(com.torreza.R.layout.bottom_sheet_rate_app, container, false)
            .apply {
                findViewById<AppCompatRatingBar>(com.torreza.R.id.ratingBar).also {
                    // Starting at zero keeps the bar in step with the default value of
                    // selectedRating.
                    it.setRating(0f)
                    it.setOnRatingBarChangeListener(this@RateAppDialog)
                }
                findViewById<MaterialButton>(com.torreza.R.id.buttonOk).setOnClickListener(clickListener)
                findViewById<MaterialButton>(com.torreza.R.id.buttonCancel).setOnClickListener(clickListener)
            }
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // toInt truncates, so a half-star rating of 3.5 counts as 3 and 0.5 counts as no
        // selection.
        selectedRating = rating.toInt()
    }
}
