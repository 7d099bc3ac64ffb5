/*
 * Maps mode ids to arrays of paired durations and converts between list positions and ids;
 * position 10 stands for id 911 and every other position equals its id.
 */
package com.torreza.utils

object AppUtils {
    val modeIdsIntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 911)

    fun getModePattern(modeId: Int): LongArray {
        return when (modeId) {
            0 -> longArrayOf(0, 0)
            1 -> longArrayOf(2000, 1500)
            2 -> longArrayOf(1500, 1200)
            3 -> longArrayOf(1200, 1000)
            4 -> longArrayOf(1000, 800)
            5 -> longArrayOf(800, 600)
            6 -> longArrayOf(600, 400)
            7 -> longArrayOf(400, 200)
            8 -> longArrayOf(200, 100)
            9 -> longArrayOf(100, 100)
            // Id 911 gives nine pairs in a long-long-long, short-short-short, long-long-long
            // order, the last pause being 800.
            911 -> longArrayOf(
                1000, 300,
                1000, 300,
                1000, 300,
                300, 300,
                300, 300,
                300, 300,
                1000, 300,
                1000, 300,
                1000, 800
            )
            else -> longArrayOf()
        }
    }

    fun indexToModeId(position: Int): Int {
        // Map index 10 to the SOS mode id
        return if (position == 10) 911 else position // There are 11 items (0..10)
    }

    fun modeIdToIndex(modeId: Int): Int {
        // Ids other than 911 pass through unchanged.
        return if (modeId == 911) 10 else modeId
    }
}
