/*
 * Bridges the data module's database function to the graph: get() resolves the Application from
 * appProvider and passes it to the static provideDatabase, which calls DataModule and throws if it
 * returns null.
 */
package com.torreza.di;

import android.app.Application;

import com.torreza.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() builds a database; the component keeps the one instance.
 */
public final class DataModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> appProvider;

  private DataModule_ProvideDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(appProvider.get());
  }

  /**
   * Only stores the provider; no database is built until get() is called.
   */
  public static DataModule_ProvideDatabaseFactory create(Provider<Application> appProvider) {
    return new DataModule_ProvideDatabaseFactory(appProvider);
  }

  public static AppDatabase provideDatabase(Application app) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDatabase(app));
  }
}
