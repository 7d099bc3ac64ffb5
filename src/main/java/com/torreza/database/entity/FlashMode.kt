/*
 * Room entity for one flash_modes row, keyed by an id the caller supplies rather than one Room
 * generates, with a selection flag and a time value.
 */
package com.torreza.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flash_modes")
data class FlashMode(
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id: Int,
        @ColumnInfo(name = "selected")
        var selected: Boolean,
        @ColumnInfo(name = "time")
        var time: Long
)
