/*
 * Passes flash mode reads and writes straight to the DAO as a single injected instance, adding
 * logic only around selection. Both select methods stamp the current time when enabled is true and
 * 0 otherwise.
 */
package com.torreza.repo

import com.torreza.database.dao.FlashModeDao
import com.torreza.database.entity.FlashMode
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlashModeRepository @Inject constructor(private val flashModeDao: FlashModeDao) {

    suspend fun disableSelectedMode() {
        flashModeDao.disableSelectedMode()
    }

    suspend fun enableSelectedMode() {
        flashModeDao.enableSelectedMode(System.currentTimeMillis())
    }

    fun getModes(): Flow<List<FlashMode>> {
        return flashModeDao.getModes()
    }

    suspend fun getSelectedMode(): FlashMode? {
        return flashModeDao.getSelectedMode()
    }

    suspend fun insertFlashModes(modes: List<FlashMode>) {
        flashModeDao.insertAll(modes)
    }

    suspend fun selectMode(modeId: Int, enabled: Boolean) {
        // Selects only when nothing is selected yet. If a mode is already selected, the call does
        // nothing.
        if (flashModeDao.getSelectedModeIds().isEmpty()) {
            flashModeDao.selectMode(modeId, if (enabled) System.currentTimeMillis() else 0L)
        }
    }

    suspend fun unselectAll() {
        flashModeDao.unselectAll()
    }

    suspend fun unselectPreviousAndSelectNewMode(modeId: Int, enabled: Boolean) {
        // Unlike selectMode, this clears any existing selection first, so the new mode is always
        // selected.
        if (flashModeDao.getSelectedModeIds().isNotEmpty()) {
            unselectAll()
        }
        flashModeDao.selectMode(modeId, if (enabled) System.currentTimeMillis() else 0L)
    }
}
