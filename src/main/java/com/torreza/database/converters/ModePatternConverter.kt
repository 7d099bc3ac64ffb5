/*
 * Converts a list of integers to and from a JSON array string using Gson.
 */
package com.torreza.database.converters

import com.google.gson.Gson

class ModePatternConverter() {
    fun jsonToList(value: String): List<Int> {
        return Gson().fromJson(value, Array<Int>::class.java).toList()
    }

    fun listToJson(value: List<Int>?): String {
        return Gson().toJson(value)
    }
}
