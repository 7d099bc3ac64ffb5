/*
 * Runs the settings DAO on an in-memory Room database. Reading an empty database emits the default
 * row. After six single-column updates, the next emitted row carries all of them.
 */
package com.torreza.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torreza.data.local.model.FlashSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlashSettingsDaoTest {

    @Test
    fun emptyDatabaseStoresAndEmitsTheDefaultsThenTheUpdatedValues() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java
        ).build()
        val dao = db.settingsDao()

        // If a flow never emits, the test fails after 10 s instead of hanging.
        withTimeout(10_000) {
            assertEquals(FlashSettings.DEFAULT_SETTINGS, dao.getSettingsAsFlow().first())

            dao.updateCountdownTime(Long.MAX_VALUE)
            dao.updateDesignStyle(2)
            dao.updateAutoOnState(true)
            dao.updateForegroundState(true)
            dao.updateVibroOnState(false)
            dao.updateSoundOnState(true)
            assertEquals(
                FlashSettings(0, true, true, false, true, Long.MAX_VALUE, 2),
                dao.getSettingsAsFlow().first()
            )
        }
        db.close()
    }
}
