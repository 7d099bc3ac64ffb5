/*
 * Shows a bottom sheet where the user picks a star rating, then sends them to a different place
 * depending on the value when they press OK. The bar's listener saves the latest value in
 * selectedRating, and the OK handler reads it. A value of zero only closes the sheet. A value of
 * four or more opens the store listing, and anything in between opens an email chooser for
 * feedback. Each branch closes the sheet before anything is launched.
 */
package com.torreza.ui.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.torreza.R
import com.torreza.databinding.DialogRatingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RatingDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogRatingBinding
    /**
     * Stays 0 until the user moves the bar, so 0 also means that nothing was chosen.
     */
    private var selectedRating: Int = DEFAULT_RATING

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingCompatRatingBar.apply {
            rating = DEFAULT_RATING.toFloat()
            // toInt drops any fraction, so 3.5 becomes 3 and leads to the feedback branch, not the
            // store.
            onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                selectedRating = rating.toInt()
            }
        }
        binding.ratingOkButton.setOnClickListener {
            // The branches are tested in order: 0 only closes, 4 or 5 opens the store, and 1 to 3
            // open the mail chooser.
            when {
                selectedRating == DEFAULT_RATING -> {
                    dismiss()
                }

                selectedRating >= RATING_THRESHOLD -> {
                    dismiss()
                    startActivity(getRateAppIntent())
                }

                else -> {
                    dismiss()
                    startActivity(getEmailIntent(getString(R.string.what_you_didnt_like)))
                }
            }
        }
        binding.ratingCancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun getRateAppIntent(): Intent {
        // Puts the package id into the id query parameter of the store details URL.
        val uri = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", "app.real.flashlight"))
        return Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                     Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                     Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    }

    private fun getEmailIntent(message: String): Intent {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI offers only apps that handle email.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
        // The chooser uses the message as its title, so the prompt text shows above the list of
        // email apps.
        return Intent.createChooser(intent, message)
    }

    private companion object {
        private const val DEFAULT_RATING = 0
        private const val RATING_THRESHOLD = 4
    }
}
