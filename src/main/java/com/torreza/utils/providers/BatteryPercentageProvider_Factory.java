/*
 * Dagger factory for BatteryPercentageProvider: create() stores the Context provider, and get()
 * pulls a Context from it on each call and builds the provider through newInstance(), which is
 * also usable on its own when a Context is already at hand.
 */
package com.torreza.utils.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new BatteryPercentageProvider on every get().
 */
public final class BatteryPercentageProvider_Factory implements Factory<BatteryPercentageProvider> {
  private final Provider<Context> contextProvider;

  private BatteryPercentageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryPercentageProvider get() {
    // The factory holds only the provider, never a Context, so each instance built here is tied to
    // the Context the provider gives at that call.
    return newInstance(contextProvider.get());
  }

  public static BatteryPercentageProvider_Factory create(Provider<Context> contextProvider) {
    return new BatteryPercentageProvider_Factory(contextProvider);
  }

  public static BatteryPercentageProvider newInstance(Context context) {
    return new BatteryPercentageProvider(context);
  }
}
