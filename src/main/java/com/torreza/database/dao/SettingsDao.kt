/*
 * Room DAO that reads and updates the single flash_settings row with id 0, one column per update
 * method.
 */
package com.torreza.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.torreza.database.entity.FlashSettings

/**
 * This DAO has no insert: when row 0 is absent, getSettings() returns null and each UPDATE changes
 * nothing.
 */
@Dao
interface SettingsDao {
    // Basic settings

    @Query("SELECT * FROM flash_settings WHERE id = 0")
    suspend fun getSettings(): FlashSettings?

    @Query("UPDATE flash_settings SET switchState = :value WHERE id = 0")
    suspend fun updateSwitchState(value: Boolean)

    @Query("UPDATE flash_settings SET autoOnState = :value WHERE id = 0")
    suspend fun updateAutoOnState(value: Boolean)

    @Query("UPDATE flash_settings SET foregroundState = :value WHERE id = 0")
    suspend fun updateForegroundState(value: Boolean)

    @Query("UPDATE flash_settings SET vibrationState = :value WHERE id = 0")
    suspend fun updateVibroOnState(value: Boolean)

    @Query("UPDATE flash_settings SET soundState = :value WHERE id = 0")
    suspend fun updateSoundOnState(value: Boolean)

    @Query("UPDATE flash_settings SET countdownTime = :value WHERE id = 0")
    suspend fun updateCountdownTime(value: Long)
}
