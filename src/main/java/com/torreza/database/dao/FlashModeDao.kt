/*
 * Room DAO for flash_modes: a bulk insert that replaces rows with the same id, a Flow of all rows
 * that re-emits when the table changes, and updates that act on whichever rows have selected = 1.
 */
package com.torreza.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torreza.database.entity.FlashMode
import kotlinx.coroutines.flow.Flow

@Dao
interface FlashModeDao {
    // Modes

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(modes: List<FlashMode>)

    @Query("SELECT * FROM flash_modes")
    fun getModes(): Flow<List<FlashMode>>

    @Query("SELECT id FROM flash_modes WHERE selected = 1")
    suspend fun getSelectedModeIds(): List<Int>

    @Query("SELECT * FROM flash_modes WHERE selected = 1")
    suspend fun getSelectedMode(): FlashMode?

    // Selection

    @Query("UPDATE flash_modes SET selected = 0")
    suspend fun unselectAll()

    @Query("UPDATE flash_modes SET time = :time WHERE selected = 1")
    suspend fun enableSelectedMode(time: Long)

    /**
     * Stores 0 where enableSelectedMode stores the given time, on every selected row.
     */
    @Query("UPDATE flash_modes SET time = 0 WHERE selected = 1")
    suspend fun disableSelectedMode()

    /**
     * Only the given row is changed; callers keep a single selection by running unselectAll()
     * first, because the other queries match every row with selected = 1.
     */
    @Query("UPDATE flash_modes SET selected = 1, time = :time WHERE id = :modeId")
    suspend fun selectMode(modeId: Int, time: Long)
}
