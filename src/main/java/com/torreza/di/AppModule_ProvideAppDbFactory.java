/*
 * Supplies a FlashlightDatabase by passing the Application from appProvider to
 * AppModule.provideAppDb. No caching happens here; DaggerAppComponent wraps this factory in
 * DoubleCheck so that only one database exists per component.
 */
package com.torreza.di;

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
    return provideAppDb(module, appProvider.get());
  }

  public static AppModule_ProvideAppDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppDbFactory(module, appProvider);
  }

  public static FlashlightDatabase provideAppDb(AppModule instance, Application app) {
    // A null from the module throws NullPointerException here, so a null never reaches the
    // settings and flash-mode DAO factories that read this database.
    return Preconditions.checkNotNull(instance.provideAppDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
