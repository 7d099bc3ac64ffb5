package com.torreza.data.local

import com.torreza.data.local.model.FlashSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom FlowCollector that wraps settings operations and provides
 * (and stores) default values when settings are not available
 */
class SettingsFlowCollector<T>(
    private val collector: FlowCollector<FlashSettings>,
    private val dao: FlashSettingsDao
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        // A null value means no stored row, so the defaults are saved before being emitted.
        val settings = if (value == null) {
            FlashSettings.DEFAULT_SETTINGS.also { defaultSettings ->
                dao.insert(defaultSettings)
            }
        } else {
            // Any non-null value that is not FlashSettings throws ClassCastException.
            value as FlashSettings
        }
        collector.emit(settings)
    }
}
