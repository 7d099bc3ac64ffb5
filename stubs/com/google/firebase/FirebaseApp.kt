// Stand-in for Firebase (no registry serves it; the app is a client of Google's servers).
// initializeApp only records that the app was started.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? =
            FirebaseApp(context.applicationContext ?: context).also { instance = it }
    }
}
