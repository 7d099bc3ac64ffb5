// Stand-in for Firebase (no registry serves it; the app is a client of Google's servers).
// initializeApp only hands back the app's Firebase entry; nothing needs starting here.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val context: Context) {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = FirebaseApp(context.applicationContext ?: context)
    }
}
