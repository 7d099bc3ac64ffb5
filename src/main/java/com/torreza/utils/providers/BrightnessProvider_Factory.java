/*
 * Dagger factory for BrightnessProvider: create() keeps a Context provider, get() asks it for a
 * Context on each call and builds through newInstance(), and newInstance() calls the constructor
 * directly for callers holding their own Context.
 */
package com.torreza.utils.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new BrightnessProvider on every get().
 */
public final class BrightnessProvider_Factory implements Factory<BrightnessProvider> {
  private final Provider<Context> contextProvider;

  private BrightnessProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrightnessProvider get() {
    // The Context is fetched at each call rather than stored, so a new BrightnessProvider reads
    // settings through the Context current then.
    return newInstance(contextProvider.get());
  }

  public static BrightnessProvider_Factory create(Provider<Context> contextProvider) {
    return new BrightnessProvider_Factory(contextProvider);
  }

  public static BrightnessProvider newInstance(Context context) {
    return new BrightnessProvider(context);
  }
}
