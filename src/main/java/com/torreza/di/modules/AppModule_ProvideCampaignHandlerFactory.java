/*
 * Builds the CampaignHandler binding from three inputs: a Context, a SharedPreferences and a
 * FirebaseRemoteConfig. Each input is resolved from its own provider inside get() and forwarded to
 * AppModule.provideCampaignHandler. The static create and provideCampaignHandler methods let a
 * component either hold a factory object or call the module directly with values it has already
 * resolved. Both routes end in the same null check.
 */
package com.torreza.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.torreza.utils.rconfig.CampaignHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCampaignHandlerFactory implements Factory<CampaignHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public AppModule_ProvideCampaignHandlerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public CampaignHandler get() {
    // Java evaluates the arguments left to right, so the three providers are invoked in that order
    // on each call. No result is reused between calls.
    return provideCampaignHandler(module, contextProvider.get(), sharedPreferencesProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static AppModule_ProvideCampaignHandlerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new AppModule_ProvideCampaignHandlerFactory(module, contextProvider, sharedPreferencesProvider, firebaseRemoteConfigProvider);
  }

  public static CampaignHandler provideCampaignHandler(AppModule instance, Context context,
      SharedPreferences sharedPreferences, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null handler from AppModule triggers a NullPointerException here rather than surfacing
    // later at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignHandler(context, sharedPreferences, firebaseRemoteConfig));
  }
}
