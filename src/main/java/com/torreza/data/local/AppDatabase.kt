/*
 * Room database with one FlashSettings table at schema version 1, exposing the settings DAO.
 */
package com.torreza.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torreza.data.local.model.FlashSettings

@Database(entities = [FlashSettings::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun settingsDao(): FlashSettingsDao
}
