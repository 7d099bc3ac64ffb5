/*
 * Puts a mediation manager into a main activity's field. create wraps a provider; each
 * injectMembers call takes one value from it and writes it through the static setter, which
 * callers can also use directly with a manager they already hold.
 */
package com.torreza.ui;

import com.cleversolutions.ads.MediationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MediationManager> mediationManagerProvider;

  private MainActivity_MembersInjector(Provider<MediationManager> mediationManagerProvider) {
    this.mediationManagerProvider = mediationManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice writes
    // whatever the provider returns the second time.
    injectMediationManager(instance, mediationManagerProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<MediationManager> mediationManagerProvider) {
    return new MainActivity_MembersInjector(mediationManagerProvider);
  }

  /**
   * Injects the value for the {@link com.torreza.ui.MainActivity#mediationManager}, which may
   * be accessed directly.
   */
  public static void injectMediationManager(MainActivity instance,
      MediationManager mediationManager) {
    instance.mediationManager = mediationManager;
  }
}
