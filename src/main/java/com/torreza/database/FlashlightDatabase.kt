/*
 * Room database over the flash_modes and flash_settings tables at schema version 1, with one DAO
 * per table; Room generates the DAO getters.
 */
package com.torreza.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torreza.database.dao.FlashModeDao
import com.torreza.database.dao.SettingsDao
import com.torreza.database.entity.FlashMode
import com.torreza.database.entity.FlashSettings

@Database(
        entities = [
            FlashMode::class,
            FlashSettings::class
        ],
        version = 1,
        exportSchema = true
)
abstract class FlashlightDatabase : RoomDatabase() {
    abstract fun flashModeDao(): FlashModeDao
    abstract fun settingsDao(): SettingsDao
}
