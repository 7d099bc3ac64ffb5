/*
 * Dagger module that generates an injector subcomponent for each of three fragments. It is
 * installed inside the MainActivity injector, so these fragments can use bindings from that
 * activity's subcomponent.
 */
package com.torreza.di

import com.torreza.ui.main.MainFragment
import com.torreza.ui.screen.ScreenFragment
import com.torreza.ui.settings.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun contributeScreenFragment(): ScreenFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment
}
