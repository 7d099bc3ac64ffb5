/*
 * Supplies the FlashSettingsDao taken from an AppDatabase. Each get resolves the database provider
 * and passes the result to DataModule.INSTANCE.provideSettingsDao. A null DAO from the module
 * makes checkNotNullFromProvides throw.
 */
package com.torreza.di;

import com.torreza.data.local.AppDatabase;
import com.torreza.data.local.FlashSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideSettingsDaoFactory implements Factory<FlashSettingsDao> {
  private final Provider<AppDatabase> dbProvider;

  private DataModule_ProvideSettingsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FlashSettingsDao get() {
    return provideSettingsDao(dbProvider.get());
  }

  public static DataModule_ProvideSettingsDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DataModule_ProvideSettingsDaoFactory(dbProvider);
  }

  public static FlashSettingsDao provideSettingsDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSettingsDao(db));
  }
}
