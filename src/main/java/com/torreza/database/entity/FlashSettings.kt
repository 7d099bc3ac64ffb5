/*
 * Room entity for flash_settings; id defaults to 0, the only id SettingsDao queries, so a row
 * built without an id is the one its reads and updates use.
 */
package com.torreza.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Apart from id, no field has a default, so every value must be given when the row is built.
 */
@Entity(tableName = "flash_settings")
data class FlashSettings(
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id: Int = 0,
        @ColumnInfo(name = "switchState")
        var switchState: Boolean,
        @ColumnInfo(name = "autoOnState")
        var autoOnState: Boolean,
        @ColumnInfo(name = "foregroundState")
        var foregroundState: Boolean,
        @ColumnInfo(name = "vibrationState")
        var vibrationState: Boolean,
        @ColumnInfo(name = "soundState")
        var soundState: Boolean,
        @ColumnInfo(name = "countdownTime")
        var countdownTime: Long
)
