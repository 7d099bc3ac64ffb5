/*
 * Supplies FirebaseRemoteConfig through AppModule.provideRemoteConfig, which needs no arguments,
 * so this factory depends only on the module it holds.
 */
package com.torreza.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static AppModule_ProvideRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    // A null from the module throws a NullPointerException here. Every get() calls the module
    // again, so a shared instance relies on scoping or on what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
