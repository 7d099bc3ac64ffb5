package com.torreza.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraHelper_Factory implements Factory<CameraHelper> {
  private final Provider<Context> contextProvider;

  public CameraHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraHelper get() {
    // Every call builds a new CameraHelper; this factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static CameraHelper_Factory create(Provider<Context> contextProvider) {
    return new CameraHelper_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context, bypassing the Provider.
   */
  public static CameraHelper newInstance(Context context) {
    return new CameraHelper(context);
  }
}
