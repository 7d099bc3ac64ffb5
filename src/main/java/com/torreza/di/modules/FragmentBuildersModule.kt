/*
 * Generates injector subcomponents for the three fragments, each nested in the MainActivity
 * subcomponent so it can use activity and app bindings.
 */
package com.torreza.di.modules

import com.torreza.ui.main.MainFragment
import com.torreza.ui.screen.ScreenFragment
import com.torreza.ui.settings.SettingsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@Suppress("unused")
abstract class FragmentBuildersModule {

    /**
     * Each fragment must call its injector itself for these bindings to take effect.
     */
    @ContributesAndroidInjector
    abstract fun contributeScreenFragment(): ScreenFragment

    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

}
