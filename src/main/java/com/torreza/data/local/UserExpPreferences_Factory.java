/*
 * Factory the component uses to build UserExpPreferences from a SharedPreferences it supplies
 * through a provider.
 */
package com.torreza.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new UserExpPreferences on every get(); the component keeps the one instance.
 */
public final class UserExpPreferences_Factory implements Factory<UserExpPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private UserExpPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserExpPreferences get() {
    // The provider is read on each get, so this factory holds no SharedPreferences of its own.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserExpPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserExpPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Static, so a component can build the object directly from a SharedPreferences it has already
   * resolved, without going through providers.
   */
  public static UserExpPreferences newInstance(SharedPreferences sharedPreferences) {
    return new UserExpPreferences(sharedPreferences);
  }
}
