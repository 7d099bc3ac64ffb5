/*
 * Builds ViewModels from the injected map of ViewModel class to Provider, so ViewModels can take
 * constructor-injected dependencies when fetched through ViewModelProvider.
 */
package com.torreza.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class AppViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match is tried first; otherwise the first map key that is a subclass of the
        // requested type wins, so with several matches the map's iteration order decides.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // Throws IllegalArgumentException when no entry matches, meaning the ViewModel has no
        // @IntoMap binding.
        requireNotNull(creator) { "unknown model class $modelClass" }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure while the provider builds the instance surfaces as a RuntimeException
            // wrapping the cause.
            throw RuntimeException(e)
        }
    }
}
