/*
 * Builds TutorialViewModel instances from a single UserExpPreferences provider. create wraps the
 * provider, and each get call reads it and passes the value through newInstance to the
 * TutorialViewModel constructor.
 */
package com.torreza.ui.tutorial;

import com.torreza.data.local.UserExpPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<UserExpPreferences> userExpPreferencesProvider;

  private TutorialViewModel_Factory(Provider<UserExpPreferences> userExpPreferencesProvider) {
    this.userExpPreferencesProvider = userExpPreferencesProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Returns a new TutorialViewModel per call, with the preferences object read from the provider
    // each time.
    return newInstance(userExpPreferencesProvider.get());
  }

  public static TutorialViewModel_Factory create(
      Provider<UserExpPreferences> userExpPreferencesProvider) {
    return new TutorialViewModel_Factory(userExpPreferencesProvider);
  }

  public static TutorialViewModel newInstance(UserExpPreferences userExpPreferences) {
    return new TutorialViewModel(userExpPreferences);
  }
}
