/*
 * Dagger factory for PermissionHelper: create() wraps a Context provider, get() reads a Context
 * from it and hands it to newInstance(), which calls the constructor; newInstance() also serves
 * callers that already hold a Context.
 */
package com.torreza.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new PermissionHelper on every get().
 */
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final Provider<Context> contextProvider;

  private PermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    // The Context is read from the provider at each call, not kept, so each helper gets what the
    // provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionHelper_Factory(contextProvider);
  }

  public static PermissionHelper newInstance(Context context) {
    return new PermissionHelper(context);
  }
}
