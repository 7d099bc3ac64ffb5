/*
 * Builds the FlashlightDatabase binding: get() fetches the Application from its provider and hands
 * it to AppModule.provideAppDb, rejecting a null result.
 */
package com.torreza.di.modules;

import android.app.Application;

import com.torreza.database.FlashlightDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDbFactory implements Factory<FlashlightDatabase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FlashlightDatabase get() {
    // Each get() asks AppModule for a database again, so sharing one instance relies on scoping
    // outside this factory or on AppModule itself.
    return provideAppDb(module, appProvider.get());
  }

  public static AppModule_ProvideAppDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppDbFactory(module, appProvider);
  }

  public static FlashlightDatabase provideAppDb(AppModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if provideAppDb returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDb(app));
  }
}
