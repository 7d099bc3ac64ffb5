/*
 * Builds news view models from a single user preferences dependency. get takes a value from the
 * stored provider and passes it to newInstance, which calls the constructor. create is the way to
 * build the factory because the constructor is private.
 */
package com.torreza.ui.news;

import com.torreza.data.local.UserExpPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<UserExpPreferences> userExpPreferencesProvider;

  private NewsViewModel_Factory(Provider<UserExpPreferences> userExpPreferencesProvider) {
    this.userExpPreferencesProvider = userExpPreferencesProvider;
  }

  @Override
  public NewsViewModel get() {
    // A new NewsViewModel is returned on every call, built with the preferences value the provider
    // gives at that moment.
    return newInstance(userExpPreferencesProvider.get());
  }

  public static NewsViewModel_Factory create(
      Provider<UserExpPreferences> userExpPreferencesProvider) {
    return new NewsViewModel_Factory(userExpPreferencesProvider);
  }

  public static NewsViewModel newInstance(UserExpPreferences userExpPreferences) {
    return new NewsViewModel(userExpPreferences);
  }
}
