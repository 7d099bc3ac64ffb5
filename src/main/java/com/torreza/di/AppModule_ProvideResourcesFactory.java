/*
 * Bridges the module's Resources function to the graph: get() resolves a Context, and the static
 * provideResources asks the module for that Context's resources and rejects a null result.
 */
package com.torreza.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves a Context and calls the module again. No instance is kept here.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is resolved until get() is called.
   */
  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(context));
  }
}
