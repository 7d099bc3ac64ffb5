/*
 * Campaign helpers: the shared-preferences key under which a campaign's shown count is kept, and a
 * blocking icon download.
 */
package com.torreza.utils.rconfig

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun String.campaignIdToCampaignPreferenceKey(): String {
    // The id is trimmed, so " abc " and "abc" share the key campaign_abc.
    return String.format("campaign_%s", this.trim())
}

fun Context.loadIconBitmap(iconLink: String): Bitmap? {
    return try {
        // submit().get() blocks until Glide finishes, so callers must run off the main thread.
        Glide.with(this)
                .asBitmap()
                .load(iconLink)
                .apply(RequestOptions().override(100))
                .submit()
                .get()
    } catch (e: Exception) {
        // Any failure gives null.
        null
    }
}
