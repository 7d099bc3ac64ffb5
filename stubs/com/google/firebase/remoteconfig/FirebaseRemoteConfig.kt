// Stand-in for Firebase Remote Config (no registry serves it, and its server is Google's).
// fetchAndActivate reads the values from a local properties file instead of the server: its
// place is the system property "remote.config.file" or else the environment variable
// REMOTE_CONFIG_FILE. No file, or a key it lacks, gives the defaults: false and "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values: Map<String, String> = emptyMap()

    /**
     * The settings only pace fetches from the server; reading the local file needs none of them.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        val path = System.getProperty(FILE_PROPERTY) ?: System.getenv(FILE_ENV)
        val file = path?.let(::File)?.takeIf { it.isFile }
        values = file?.let { f ->
            val props = Properties().apply { f.reader().use { load(it) } }
            props.stringPropertyNames().associateWith { props.getProperty(it) }
        } ?: emptyMap()
        return Tasks.forResult(file != null)
    }

    fun getBoolean(key: String): Boolean = values[key]?.trim().toBoolean()

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        const val FILE_PROPERTY = "remote.config.file"
        const val FILE_ENV = "REMOTE_CONFIG_FILE"

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
