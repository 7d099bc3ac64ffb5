/*
 * Supplies a MediationManager built from the Application. Each get resolves the Application
 * provider and calls AppModule.INSTANCE.provideMediationManager, with no caching here. A null
 * result from the module makes checkNotNullFromProvides throw.
 */
package com.torreza.di;

import android.app.Application;

import com.cleversolutions.ads.MediationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMediationManagerFactory implements Factory<MediationManager> {
  private final Provider<Application> appProvider;

  private AppModule_ProvideMediationManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MediationManager get() {
    return provideMediationManager(appProvider.get());
  }

  public static AppModule_ProvideMediationManagerFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideMediationManagerFactory(appProvider);
  }

  public static MediationManager provideMediationManager(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMediationManager(app));
  }
}
