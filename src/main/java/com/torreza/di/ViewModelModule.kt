/*
 * Dagger module that fills the ViewModel map consumed by AppViewModelFactory, keying each binding
 * by its class, and exposes that factory as the ViewModelProvider.Factory. A ViewModel class with
 * no entry here makes the factory throw when it is requested.
 */
package com.torreza.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torreza.AppViewModelFactory
import com.torreza.ui.main.MainViewModel
import com.torreza.ui.screen.ScreenViewModel
import com.torreza.ui.settings.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScreenViewModel::class)
    abstract fun bindScreenViewModel(viewModel: ScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory
}
