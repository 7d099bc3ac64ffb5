/*
 * Root Dagger component, scoped as Singleton, that injects FlashlightApp by combining the support
 * injection module, the activity injectors and AppModule.
 */
package com.torreza.di

import android.app.Application
import com.torreza.FlashlightApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityBuildersModule::class,
        AppModule::class
    ]
)
interface AppComponent: AndroidInjector<FlashlightApp> {

    override fun inject(app: FlashlightApp)

    @Component.Builder
    interface Builder {
        // The Application given to the builder becomes injectable throughout the graph, and must
        // be supplied before build.
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
