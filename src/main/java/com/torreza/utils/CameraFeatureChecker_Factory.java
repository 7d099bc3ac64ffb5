/*
 * Builds CameraFeatureChecker objects for Dagger: get asks the held Context provider for a Context
 * on each call and hands it to newInstance, and create wraps a provider in this factory.
 */
package com.torreza.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraFeatureChecker_Factory implements Factory<CameraFeatureChecker> {
  private final Provider<Context> contextProvider;

  public CameraFeatureChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraFeatureChecker get() {
    // Every call builds a new CameraFeatureChecker; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static CameraFeatureChecker_Factory create(Provider<Context> contextProvider) {
    return new CameraFeatureChecker_Factory(contextProvider);
  }

  /**
   * Builds straight from a Context already at hand, with no provider involved.
   */
  public static CameraFeatureChecker newInstance(Context context) {
    return new CameraFeatureChecker(context);
  }
}
