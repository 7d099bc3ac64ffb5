/*
 * Binds AppViewModelFactory as the ViewModelProvider.Factory and contributes each ViewModel into
 * the class-to-provider map the factory reads.
 */
package com.torreza.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torreza.di.AppViewModelFactory
import com.torreza.di.ViewModelKey
import com.torreza.ui.main.MainViewModel
import com.torreza.ui.screen.ScreenViewModel
import com.torreza.ui.settings.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory

    /**
     * A ViewModel left out of this module makes the factory fail with unknown model class when it
     * is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScreenViewModel::class)
    abstract fun bindScreenViewModel(screenViewModel: ScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

}
