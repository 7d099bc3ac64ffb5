/*
 * Supplies a FirebaseAnalytics instance to Dagger by asking AppModule for it with a Context pulled
 * from the injected provider. get() and the static provideAnalytics follow the same path, so a
 * caller holding only a module and a Context can skip the factory object.
 */
package com.torreza.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here, so each get() resolves the Context and calls AppModule again.
    return provideAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideAnalytics(AppModule instance, Context context) {
    // A null from AppModule.provideAnalytics throws a NullPointerException here instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
  }
}
