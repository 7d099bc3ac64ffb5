/*
 * Exposes a Boolean, derived by AppModule.provideInAppReviewApiState from the FirebaseRemoteConfig
 * that remoteConfigProvider supplies, as an injectable value.
 */
package com.torreza.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideInAppReviewApiStateFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvideInAppReviewApiStateFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached, so each get() passes the current remote config to AppModule again.
    return provideInAppReviewApiState(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideInAppReviewApiStateFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideInAppReviewApiStateFactory(module, remoteConfigProvider);
  }

  /**
   * The static method returns a primitive boolean, which is autoboxed into the Boolean that get()
   * returns. Because a primitive cannot be null, no null check is applied.
   */
  public static boolean provideInAppReviewApiState(AppModule instance,
      FirebaseRemoteConfig remoteConfig) {
    return instance.provideInAppReviewApiState(remoteConfig);
  }
}
