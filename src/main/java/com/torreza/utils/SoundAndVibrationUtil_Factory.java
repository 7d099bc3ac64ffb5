/*
 * Dagger factory for SoundAndVibrationUtil: create() wraps a Context provider, and get() reads a
 * Context from it and passes it through newInstance() to the constructor; newInstance() can also
 * be called directly with any Context.
 */
package com.torreza.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new SoundAndVibrationUtil on every get().
 */
public final class SoundAndVibrationUtil_Factory implements Factory<SoundAndVibrationUtil> {
  private final Provider<Context> contextProvider;

  private SoundAndVibrationUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundAndVibrationUtil get() {
    // No Context is cached here; each call asks the provider again, so each new util is bound to
    // whatever Context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static SoundAndVibrationUtil_Factory create(Provider<Context> contextProvider) {
    return new SoundAndVibrationUtil_Factory(contextProvider);
  }

  public static SoundAndVibrationUtil newInstance(Context context) {
    return new SoundAndVibrationUtil(context);
  }
}
