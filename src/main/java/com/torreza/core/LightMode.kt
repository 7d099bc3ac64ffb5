package com.torreza.core

/**
 * Represents the light output modes for the flashlight
 */
enum class LightMode {
    MODE_0,

    MODE_1,

    MODE_2,

    MODE_3,

    MODE_4,

    MODE_5,

    MODE_6,

    MODE_7,

    MODE_8,

    MODE_9,

    MODE_SOS;

    /**
     * Labels come from ordinal, so MODE_0 to MODE_9 print as digits 0 to 9 and reordering entries
     * changes the labels.
     */
    override fun toString(): String {
        return when (this) {
            MODE_SOS -> "SOS"
            else -> ordinal.toString()
        }
    }

    companion object {
        /**
         * Converts a LightMode to its corresponding light pattern
         * @return LongArray of alternating on/off durations in milliseconds for the mode
         */
        fun LightMode.toLightPattern(): LongArray = when (this) {
            // Each array alternates on then off in milliseconds; higher modes use shorter
            // intervals, e.g. MODE_7 is 400 on, 200 off.
            MODE_1 -> longArrayOf(2000, 1500)
            MODE_2 -> longArrayOf(1500, 1200)
            MODE_3 -> longArrayOf(1200, 1000)
            MODE_4 -> longArrayOf(1000, 800)
            MODE_5 -> longArrayOf(800, 600)
            MODE_6 -> longArrayOf(600, 400)
            MODE_7 -> longArrayOf(400, 200)
            MODE_8 -> longArrayOf(200, 100)
            MODE_9 -> longArrayOf(100, 100)
            // Zero on and zero off durations.
            MODE_0 -> longArrayOf(0, 0)

            MODE_SOS -> {
                // Morse-style pattern of long and short signals
                val short = 300L
                val long = 1000L
                // The on phases are three long, three short, then three long; the final 800 ms is
                // the off gap after the last flash.
                longArrayOf(long, short, long, short, long, short, short, short, short, short, short, short, long, short, long, short, long, 800L)
            }
        }
    }
}
