/*
 * Room DAO for the single settings row. It replaces the whole row, updates one column at a time,
 * and exposes the row as a flow whose type never allows null.
 */
package com.torreza.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torreza.data.local.model.FlashSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The settings live in a single row with id 0.
 */
@Dao
abstract class FlashSettingsDao {

    /**
     * REPLACE deletes any row with the same id before inserting, so inserting with id 0 overwrites
     * every setting at once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(settings: FlashSettings)

    @Query("SELECT * FROM flash_settings WHERE id = 0")
    protected abstract fun getStoredSettingsAsFlow(): Flow<FlashSettings?>

    /**
     * Emits the stored settings on every change; while none are stored, the defaults are stored
     * and emitted.
     */
    fun getSettingsAsFlow(): Flow<FlashSettings> = flow {
        // The raw query emits null while row 0 is missing. The collector receives both this flow's
        // emitter and the DAO itself.
        getStoredSettingsAsFlow().collect(SettingsFlowCollector(this, this@FlashSettingsDao))
    }

    /**
     * Each update touches only row 0 and changes nothing while that row does not exist, so the row
     * must have been inserted first.
     */
    @Query("UPDATE flash_settings SET designStyle = :designStyle WHERE id = 0")
    abstract suspend fun updateDesignStyle(designStyle: Int)

    @Query("UPDATE flash_settings SET autoOnEnabled = :enabled WHERE id = 0")
    abstract suspend fun updateAutoOnState(enabled: Boolean)

    @Query("UPDATE flash_settings SET foregroundEnabled = :enabled WHERE id = 0")
    abstract suspend fun updateForegroundState(enabled: Boolean)

    @Query("UPDATE flash_settings SET vibrationEnabled = :enabled WHERE id = 0")
    abstract suspend fun updateVibroOnState(enabled: Boolean)

    @Query("UPDATE flash_settings SET soundEnabled = :enabled WHERE id = 0")
    abstract suspend fun updateSoundOnState(enabled: Boolean)

    @Query("UPDATE flash_settings SET countdownTime = :countdownTime WHERE id = 0")
    abstract suspend fun updateCountdownTime(countdownTime: Long)
}
