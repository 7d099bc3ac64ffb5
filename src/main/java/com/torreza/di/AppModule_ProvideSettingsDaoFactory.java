/*
 * Supplies a SettingsDao by fetching the database from dbProvider and passing it to
 * AppModule.provideSettingsDao. The database is resolved lazily on each get, and
 * DaggerAppComponent memoizes this factory, so one DAO is built over the one shared database.
 */
package com.torreza.di;

import com.torreza.database.FlashlightDatabase;
import com.torreza.database.dao.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<FlashlightDatabase> dbProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, dbProvider);
  }

  public static SettingsDao provideSettingsDao(AppModule instance, FlashlightDatabase db) {
    // Fails fast with NullPointerException and a fixed message if the module returns null, instead
    // of handing a null DAO to SettingsRepository.
    return Preconditions.checkNotNull(instance.provideSettingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
