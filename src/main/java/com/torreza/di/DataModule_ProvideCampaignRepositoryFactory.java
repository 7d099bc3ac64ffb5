/*
 * Builds a CampaignRepository from a Context, SharedPreferences and FirebaseRemoteConfig. The
 * three providers are passed in once through create. Each get resolves them again and hands the
 * results to DataModule.INSTANCE.provideCampaignRepository, so this factory caches nothing itself.
 * A null repository from the module throws through checkNotNullFromProvides.
 */
package com.torreza.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.torreza.data.remote.CampaignRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideCampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private DataModule_ProvideCampaignRepositoryFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public CampaignRepository get() {
    // Arguments are evaluated left to right, so the Context provider runs first, then the
    // preferences provider, then the remote config provider.
    return provideCampaignRepository(contextProvider.get(), sharedPreferencesProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static DataModule_ProvideCampaignRepositoryFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DataModule_ProvideCampaignRepositoryFactory(contextProvider, sharedPreferencesProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Lets a caller that already has all three values build the repository without going through the
   * providers.
   */
  public static CampaignRepository provideCampaignRepository(Context context,
      SharedPreferences sharedPreferences, FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCampaignRepository(context, sharedPreferences, firebaseRemoteConfig));
  }
}
