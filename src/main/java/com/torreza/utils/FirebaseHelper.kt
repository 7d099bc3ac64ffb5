/*
 * Wraps injected Firebase Analytics, Crashlytics and Remote Config instances behind simple calls.
 * Events are logged as SELECT_CONTENT with an item id and a content type. Remote config getters
 * read the currently active values.
 */
package com.torreza.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

class FirebaseHelper @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    fun logSelectContentEvent(id: String, type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    fun crashlyticsLog(message: String) {
        firebaseCrashlytics.log(message)
    }

    fun getRemoteConfigBooleanVal(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }

    fun getRemoteConfigStringVal(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }

    fun remoteConfigFetchAndActivate() {
        // The returned Task is neither awaited nor checked, so reads made before it finishes still
        // see the previously active values.
        firebaseRemoteConfig.fetchAndActivate()
    }
}
