/*
 * Defines the Room row for flash settings and the default values to use when no row is stored.
 */
package com.torreza.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class representing flash settings in the database
 */
@Entity(tableName = "flash_settings")
data class FlashSettings(
    @PrimaryKey
    val id: Int = 0,
    val autoOnEnabled: Boolean,
    val foregroundEnabled: Boolean,
    val vibrationEnabled: Boolean,
    val soundEnabled: Boolean,
    val countdownTime: Long,
    val designStyle: Int
) {
    companion object {
        /**
         * Uses id 0, the same as the constructor default, so inserting it fills the primary key
         * that settings built without an id also use. The countdown works out to 5 * 60 * 1000 =
         * 300000 ms.
         */
        val DEFAULT_SETTINGS = FlashSettings(
            id = 0,
            autoOnEnabled = false,
            foregroundEnabled = false,
            vibrationEnabled = true,
            soundEnabled = false,
            countdownTime = 5 * 60 * 1000L, // 5 minutes in milliseconds
            designStyle = 0
        )
    }
}
