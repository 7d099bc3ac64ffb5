/*
 * Supplies the background-style Integer binding by resolving a Context and a SharedPreferences
 * from two providers and passing both to AppModule.provideBackgroundStylePreference.
 */
package com.torreza.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundStylePreferenceFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideBackgroundStylePreferenceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Integer get() {
    // Both providers are resolved on every call, context first and then preferences. Nothing is
    // stored, so each get() returns whatever AppModule computes at that moment.
    return provideBackgroundStylePreference(module, contextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideBackgroundStylePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideBackgroundStylePreferenceFactory(module, contextProvider, preferencesProvider);
  }

  public static Integer provideBackgroundStylePreference(AppModule instance, Context context,
      SharedPreferences preferences) {
    // Unlike the object-returning factories in this package, this path has no
    // checkNotNullFromProvides call, so whatever AppModule returns goes out without a null check.
    return instance.provideBackgroundStylePreference(context, preferences);
  }
}
