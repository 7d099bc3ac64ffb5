/*
 * Factory the component uses to build InAppProductRepository from a Context and a
 * SharedPreferences, each supplied through its own provider.
 */
package com.torreza.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new InAppProductRepository on every get(); the component keeps the one instance.
 */
public final class InAppProductRepository_Factory implements Factory<InAppProductRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private InAppProductRepository_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InAppProductRepository get() {
    // Both providers are read on each get, context first, and this factory keeps neither value.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static InAppProductRepository_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new InAppProductRepository_Factory(contextProvider, preferencesProvider);
  }

  /**
   * Static, so a component can construct the repository directly from values it has already
   * resolved, without a factory instance.
   */
  public static InAppProductRepository newInstance(Context context, SharedPreferences preferences) {
    return new InAppProductRepository(context, preferences);
  }
}
