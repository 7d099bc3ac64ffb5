/*
 * Bridges the module's Context function to the graph: get() resolves the Application from
 * appProvider and passes it through the static provideContext, which calls the module and rejects
 * a null result.
 */
package com.torreza.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves the Application and calls the module again. No instance is kept here.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  private AppModule_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideContextFactory(appProvider);
  }

  /**
   * Needs no factory instance, so the graph can pass an Application it already holds straight to
   * the module.
   */
  public static Context provideContext(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContext(app));
  }
}
