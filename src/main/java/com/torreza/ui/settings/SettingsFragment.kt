/*
 * Shows the settings screen from an XML preference resource and passes user actions to
 * SettingsViewModel, whose state it observes to update the screen. Clicks on four preferences and
 * every list, switch or seek-bar change go to the view model. The view model's state sets the
 * toolbar title, whether the flash category and the rate-app entry are visible, the timer summary
 * and an optional promo banner. One-shot events from the view model start the Play in-app review
 * flow and, on Android 13 and later, the notification permission request. The preference-change
 * listener is added in onResume and removed in onPause, so changes reach the view model only while
 * the fragment is resumed.
 */
package com.torreza.ui.settings

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreference
import com.torreza.R
import com.torreza.ui.base.observeBaseEvents
import com.torreza.utils.loadIconBitmap
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Hilt injects this before the view exists; it is used only to start a review flow for the
     * ReviewInfo the view model emits.
     */
    @Inject
    lateinit var reviewManager: ReviewManager
    /**
     * Scoped to this fragment, so it keeps its state across configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_ui)
        // Each listener returns true to mark the click as handled; a key missing from the XML
        // leaves that preference without a listener.
        preferenceScreen.findPreference<Preference>(getString(R.string.pref_no_ads_key))?.setOnPreferenceClickListener {
            viewModel.onDisableAdsPrefClicked()
            return@setOnPreferenceClickListener true
        }
        preferenceScreen.findPreference<Preference>(getString(R.string.pref_rate_app_key))?.setOnPreferenceClickListener {
            viewModel.onRateAppPrefClicked()
            return@setOnPreferenceClickListener true
        }
        preferenceScreen.findPreference<Preference>(getString(R.string.pref_privacy_policy))?.setOnPreferenceClickListener {
            viewModel.onPrivacyPolicyClicked()
            return@setOnPreferenceClickListener true
        }
        preferenceScreen.findPreference<Preference>(getString(R.string.pref_whats_new))?.setOnPreferenceClickListener {
            viewModel.onWhatsNewClicked()
            return@setOnPreferenceClickListener true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { viewModel.onToolbarNavIconClicked() }
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the latest
        // state is delivered again when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            toolbar.setTitle(state.titleRes)
            preferenceScreen.findPreference<PreferenceCategory>(getString(R.string.pref_category_flash_key))?.isVisible =
                state.flashlightPrefsAreVisible
            findPreference<SeekBarPreference>(getString(R.string.pref_timer_key))?.summary =
                state.flashlightTimerPrefSummary
            preferenceScreen.findPreference<Preference>(getString(R.string.pref_rate_app_key))?.isVisible =
                state.rateAppPrefIsVisible
            // A null banner state leaves the promo preference as it is, so a banner that was shown
            // once stays visible.
            state.promoBannerState?.let { promoBannerState ->
                setupPromoBannerView(promoBannerState)
            }
        }
        viewModel.observeBaseEvents(this)
        // A null activity, as when the fragment is detached, drops the review request.
        viewModel.launchReviewFlowEvent.observe(viewLifecycleOwner) { reviewInfo ->
            activity?.let { reviewManager.launchReviewFlow(it, reviewInfo) }
        }
        // POST_NOTIFICATIONS exists only from API 33, so on older devices this event is never
        // observed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.requestNotificationPermissionEvent.observe(viewLifecycleOwner) {
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * activity result API requires; the grant result is ignored.
     */
    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(
            this
        )
    }

    override fun onPause() {
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(
            this
        )
        super.onPause()
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        // A null key, or a key whose preference is missing or of another type, is ignored;
        // otherwise the preference's current value goes to the view model.
        key?.let { prefKey ->
            when (val preference = findPreference<Preference?>(prefKey)) {
                is ListPreference -> {
                    viewModel.onListPrefChanged(prefKey, preference.value)
                }
                is SwitchPreference -> {
                    viewModel.onSwitchPrefChanged(prefKey, preference.isChecked)
                }
                is SeekBarPreference -> {
                    // The max is passed with the value so the view model can place the position
                    // within the bar's range, for example 30 of 60.
                    viewModel.onSeekBarPrefChanged(prefKey, preference.value, preference.max)
                }
            }
        }
    }

    private fun setupPromoBannerView(bannerState: PromoBannerState) = preferenceScreen.findPreference<Preference>(
        getString(R.string.pref_promo_key)
    )?.apply {
        isVisible = true
        title = bannerState.message
        // A null bitmap from loadIconBitmap sets the icon to null, so no icon is shown.
        icon = context.loadIconBitmap(bannerState.icon)?.let { bitmap ->
            BitmapDrawable(resources, bitmap)
        }
        setOnPreferenceClickListener {
            // Opens the banner's link in whatever app handles ACTION_VIEW for that URI.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(bannerState.link)
            })
            return@setOnPreferenceClickListener true
        }
    }
}
