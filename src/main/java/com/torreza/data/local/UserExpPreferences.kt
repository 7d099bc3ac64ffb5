/*
 * Keeps two show-once flags, for the tutorial and for the what's-new screen, in SharedPreferences.
 * Each getter defaults to true while its key is unset, so each screen shows until its matching
 * doNot call stores false.
 */
package com.torreza.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages user experience preferences like tutorial and what's new visibility using SharedPreferences
 */
@Singleton
class UserExpPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    private companion object {
        const val TUTOR_PREF_KEY = "need_to_show_tutor"
        const val WHATS_NEW_PREF_KEY = "need_to_show_whats_new"
    }

    fun getShowTutorial(): Boolean {
        return sharedPreferences.getBoolean(TUTOR_PREF_KEY, true)
    }

    fun doNotShowTutorialAgain() {
        sharedPreferences.edit {
            putBoolean(TUTOR_PREF_KEY, false)
        }
    }

    /**
     * Changing this suffix gives a key that has not been set yet, so getShowWhatsNew reads true
     * again for every user.
     */
    private fun getWhatsNewPrefKey(): String =
        "${WHATS_NEW_PREF_KEY}_70401"

    fun getShowWhatsNew(): Boolean {
        return sharedPreferences.getBoolean(getWhatsNewPrefKey(), true)
    }

    fun doNotShowWhatsNewAgain() {
        sharedPreferences.edit {
            putBoolean(getWhatsNewPrefKey(), false)
        }
    }
}
