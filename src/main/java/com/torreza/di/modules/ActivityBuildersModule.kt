/*
 * Generates the MainActivity subcomponent, making fragment injectors its children.
 */
package com.torreza.di.modules

import com.torreza.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuildersModule {

    /**
     * Fragment subcomponents inherit bindings from this activity subcomponent and the app
     * component.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity

}
