/*
 * Root Dagger component with Singleton scope, built from the support injection, activity and app
 * modules; singleton providers live as long as this component instance.
 */
package com.torreza.di.component

import android.app.Application
import com.torreza.FlashlightApp
import com.torreza.di.modules.ActivityBuildersModule
import com.torreza.di.modules.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ActivityBuildersModule::class, AppModule::class])
interface AppComponent : AndroidInjector<FlashlightApp> {

    /**
     * The Application passed to application() is bound into the graph and must be supplied before
     * build().
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        fun build(): AppComponent

    }

    /**
     * Injects FlashlightApp's members, which is how the graph is attached to the application.
     */
    override fun inject(app: FlashlightApp)

}
