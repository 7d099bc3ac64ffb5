/*
 * Provides SettingsDao by handing the FlashlightDatabase from dbProvider to
 * AppModule.provideSettingsDao. It follows the same pattern as the FlashModeDao factory, so the
 * two DAOs share a database only if their providers return the same instance.
 */
package com.torreza.di.modules;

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
    // There is no caching: every get() resolves the database and asks the module for a DAO again.
    return provideSettingsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, dbProvider);
  }

  public static SettingsDao provideSettingsDao(AppModule instance, FlashlightDatabase db) {
    // Throws a NullPointerException if provideSettingsDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(db));
  }
}
