/*
 * Bridges the data module's preferences function to the graph: get() resolves a Context from
 * contextProvider and passes it to the static provideSharedPreferences, which calls DataModule and
 * throws if the result is null.
 */
package com.torreza.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves a Context and calls the module again; the component keeps the one instance.
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private DataModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  /**
   * Only stores the provider, so building the factory resolves no Context and opens no
   * preferences.
   */
  public static DataModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPreferences(context));
  }
}
