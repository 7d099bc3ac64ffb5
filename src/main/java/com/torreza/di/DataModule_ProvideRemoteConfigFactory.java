package com.torreza.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseRemoteConfig with no dependencies. One shared factory is created lazily in
 * InstanceHolder and returned by create. Each get asks DataModule again, and a null result throws.
 */
public final class DataModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static DataModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteConfig());
  }

  private static final class InstanceHolder {
    static final DataModule_ProvideRemoteConfigFactory INSTANCE = new DataModule_ProvideRemoteConfigFactory();
  }
}
