/*
 * Supplies FirebaseCrashlytics by calling AppModule.provideCrashlytics, which takes no arguments,
 * so this factory depends on nothing but the module it was created with.
 */
package com.torreza.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvideCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  public static AppModule_ProvideCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvideCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideCrashlytics(AppModule instance) {
    // A null return throws a NullPointerException through Dagger's provides check. Each get()
    // calls the module again rather than holding the first result.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
