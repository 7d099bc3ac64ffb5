/*
 * Supplies a FlashModeDao by asking AppModule.provideFlashModeDao for one built from the database
 * that dbProvider returns. dbProvider is read on every get, not at construction, so creating this
 * factory opens nothing. In DaggerAppComponent that provider is the cached one, so the DAO always
 * comes from the shared database.
 */
package com.torreza.di;

import com.torreza.database.FlashlightDatabase;
import com.torreza.database.dao.FlashModeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFlashModeDaoFactory implements Factory<FlashModeDao> {
  private final AppModule module;

  private final Provider<FlashlightDatabase> dbProvider;

  public AppModule_ProvideFlashModeDaoFactory(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FlashModeDao get() {
    return provideFlashModeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFlashModeDaoFactory create(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    return new AppModule_ProvideFlashModeDaoFactory(module, dbProvider);
  }

  public static FlashModeDao provideFlashModeDao(AppModule instance, FlashlightDatabase db) {
    // Callers can also use this directly, without a factory. A null DAO from the module throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideFlashModeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
