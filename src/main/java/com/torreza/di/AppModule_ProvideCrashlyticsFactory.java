/*
 * Supplies FirebaseCrashlytics with no dependencies. create hands out one shared factory from
 * InstanceHolder, built on first access to that holder class. Each get calls the module again, and
 * a null result throws.
 */
package com.torreza.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static AppModule_ProvideCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrashlytics());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideCrashlyticsFactory INSTANCE = new AppModule_ProvideCrashlyticsFactory();
  }
}
