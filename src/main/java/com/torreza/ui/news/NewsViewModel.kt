/*
 * Supplies a fixed what's-new screen: a title and one body text picked from a built-in list,
 * exposed to the fragment as LiveData. The state is built once at construction and never replaced
 * afterwards. A click on the floating button navigates back through the base class. When the view
 * model is cleared, the user preferences are told not to show this screen again.
 */
package com.torreza.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torreza.data.local.UserExpPreferences
import com.torreza.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val userExpPreferences: UserExpPreferences
) : BaseViewModel() {

    /**
     * The index is taken modulo the list size, so it stays in range whatever the list length. With
     * the twelve entries below, 89 % 12 = 5, so the sixth text is shown. The list must not be
     * empty, or the modulo divides by zero.
     */
    private val _state = MutableStateFlow(
        NewsState(
            title = "What's new in 2.4.5",
            // Fixed pick from the release notes list
            text = WHATS_NEW_TEXTS[
                89 % WHATS_NEW_TEXTS.size
            ]
        )
    )

    /**
     * asLiveData collects the flow only while the LiveData has active observers. Because _state is
     * never reassigned, observers only ever receive this one value.
     */
    val state: LiveData<NewsState> = _state.asLiveData()

    /**
     * This runs when the view model's owner is finally gone, not on a configuration change. The
     * flag is therefore written only once the screen is really left, whether through the button or
     * some other way.
     */
    override fun onCleared() {
        userExpPreferences.doNotShowWhatsNewAgain()
        super.onCleared()
    }

    fun onFabClicked() {
        navigateBack()
    }

    private companion object {

        val WHATS_NEW_TEXTS = listOf(
            "In this update we focused on polishing the flashlight experience: faster startup, more stable switching, fewer unexpected issues. We also refined parts of the UI so the main actions take just one or two taps.",
            "Faster and lighter. We optimized lighting performance and battery usage, and fixed a few glitches in blinking/strobe modes. It’s a small update, but you’ll feel it in daily use.",
            "We improved the screen brightness dimmer and overall smoothness of controls. Plus the usual: bug fixes, stability improvements, and small optimizations.",
            "We cleaned things up under the hood: better performance, fewer rare crashes, and a more responsive mode switch. Overall, a more stable and pleasant flashlight experience.",
            "This release is all about quality: fewer bugs, better performance, and a cleaner interface. Strobe/blink and SOS now work more reliably across more devices.",
            "We fine-tuned the control logic so lighting modes turn on quickly and consistently. Also included: battery optimizations and minor fixes.",
            "Improved behavior when the app runs in the background and when returning to the flashlight screen. We also fixed several small issues and increased stability on a wider range of devices.",
            "A bit of extra polish: smoother UI, a couple of annoying fixes, and better optimization for lighting and strobe modes.",
            "We’ve released an update that makes Selene more reliable for everyday use. Mode switching (flashlight/screen/strobe) is more stable, startup is faster, and the chance of freezes is lower. The brightness dimmer is more consistent, and controls feel clearer. As always: bug fixes, optimizations, and a few UI touch-ups.",
            "This update is about comfort and predictability. We optimized lighting performance, improved button responsiveness, and reduced battery drain in common scenarios. We also fine-tuned blinking/strobe modes and overall stability. If you use the flashlight on the go, at home, or for parties—this should feel noticeably better.",
            "We looked at what gets in the way most often—rare crashes, extra delays, small UI quirks—and fixed it. Mode stability (including SOS) is improved, performance is faster, and switching feels smoother. Plus technical improvements under the hood to keep things consistent across devices.",
            "In this release we refined the core flow: turn the light on fast, switch modes accurately, adjust brightness easily, and worry less about battery. We fixed several bugs, optimized performance, and improved the reliability of blinking/strobe. Update now—and thanks for using Selene!"
        )
    }
}
