/*
 * Holds the tutorial pager's state in a MutableStateFlow that the view observes as LiveData, and
 * turns page and button events into state changes or navigation back. Page selection recomputes
 * the indicator text and which buttons are visible. The back and next handlers change only the
 * page index, and they navigate back when there is no page before or after the current one.
 */
package com.torreza.ui.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.torreza.data.local.UserExpPreferences
import com.torreza.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TutorialViewModel @Inject constructor(
    userExpPreferences: UserExpPreferences
) : BaseViewModel() {

    private val _state: MutableStateFlow<TutorialState>
    val state: LiveData<TutorialState>

    init {
        // Just creating the view model records that the tutorial should not be shown again,
        // whether or not the user finishes it.
        userExpPreferences.doNotShowTutorialAgain()
        _state = MutableStateFlow(TutorialState(0, "1 / $NUM_OF_PAGES", false, nextButtonIsVisible = true, okButtonIsVisible = false))
        state = _state.asLiveData()
    }

    /**
     * For position 0 the indicator reads "1 / N" and back is hidden; at position N - 1 next is
     * hidden and ok is shown.
     */
    fun onPageSelected(position: Int) {
        _state.update { state ->
            state.copy(
                pageIndex = position,
                pageIndicatorText = "${position + 1} / $NUM_OF_PAGES",
                backButtonIsVisible = position != 0,
                nextButtonIsVisible = position != NUM_OF_PAGES - 1,
                okButtonIsVisible = position == NUM_OF_PAGES - 1
            )
        }
    }

    fun onBackButtonClicked() {
        val pageIndex = _state.value.pageIndex
        if (pageIndex > 0) {
            _state.update { state -> state.copy(pageIndex = pageIndex - 1) }
        } else {
            navigateBack()
        }
    }

    fun onNextButtonClicked() {
        val pageIndex = _state.value.pageIndex
        if (pageIndex < NUM_OF_PAGES - 1) {
            _state.update { state -> state.copy(pageIndex = pageIndex + 1) }
        } else {
            navigateBack()
        }
    }

    fun onOkButtonClicked() {
        navigateBack()
    }

    private companion object {
        val NUM_OF_PAGES = TutorialPage.entries.size
    }
}
