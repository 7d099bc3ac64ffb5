/*
 * Builds Flashlight objects for Dagger from three providers: an Android Context, the CameraTorch
 * and the Crashlytics instance.
 */
package com.torreza.core;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Flashlight_Factory implements Factory<Flashlight> {
  private final Provider<Context> contextProvider;

  private final Provider<CameraTorch> torchProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private Flashlight_Factory(Provider<Context> contextProvider,
      Provider<CameraTorch> torchProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.torchProvider = torchProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public Flashlight get() {
    // Each call fetches all three dependencies anew and constructs a fresh Flashlight, so whether
    // the torch is shared depends on how CameraTorch's provider is scoped.
    return newInstance(contextProvider.get(), torchProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static Flashlight_Factory create(Provider<Context> contextProvider,
      Provider<CameraTorch> torchProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new Flashlight_Factory(contextProvider, torchProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; get() also goes through it, so
   * both routes construct Flashlight the same way.
   */
  public static Flashlight newInstance(Context context, CameraTorch torch,
      FirebaseCrashlytics firebaseCrashlytics) {
    return new Flashlight(context, torch, firebaseCrashlytics);
  }
}
