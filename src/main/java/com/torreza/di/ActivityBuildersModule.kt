/*
 * Dagger module that generates an injector for MainActivity, whose subcomponent also installs the
 * fragment injectors from FragmentBuildersModule.
 */
package com.torreza.di

import com.torreza.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuildersModule {

    @ContributesAndroidInjector(
        modules = [FragmentBuildersModule::class]
    )
    abstract fun contributeMainActivity(): MainActivity
}
