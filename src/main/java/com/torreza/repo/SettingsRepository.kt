/*
 * Forwards reads of the stored flash settings and single-field updates straight to the settings
 * DAO as one injected instance, with no caching or validation. Each update method changes one
 * setting at a time.
 */
package com.torreza.repo

import com.torreza.database.dao.SettingsDao
import com.torreza.database.entity.FlashSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(private val settingsDao: SettingsDao) {

    /**
     * The nullable result is passed through unchanged, so callers must handle null.
     */
    suspend fun getSettings(): FlashSettings? {
        return settingsDao.getSettings()
    }

    suspend fun updateAutoOnState(state: Boolean) {
        settingsDao.updateAutoOnState(state)
    }

    suspend fun updateCountdownTime(time: Long) {
        settingsDao.updateCountdownTime(time)
    }

    suspend fun updateForegroundState(state: Boolean) {
        settingsDao.updateForegroundState(state)
    }

    suspend fun updateSoundOnState(state: Boolean) {
        settingsDao.updateSoundOnState(state)
    }

    suspend fun updateVibroOnState(state: Boolean) {
        settingsDao.updateVibroOnState(state)
    }
}
