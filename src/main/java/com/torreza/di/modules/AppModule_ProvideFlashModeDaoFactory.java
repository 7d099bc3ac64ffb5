/*
 * Provides FlashModeDao by resolving a FlashlightDatabase through dbProvider and passing it to
 * AppModule.provideFlashModeDao. The DAO is therefore tied to whichever database instance that
 * provider yields.
 */
package com.torreza.di.modules;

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
    // The database is resolved anew on each get(), so if dbProvider is unscoped, successive DAOs
    // may come from different database objects.
    return provideFlashModeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFlashModeDaoFactory create(AppModule module,
      Provider<FlashlightDatabase> dbProvider) {
    return new AppModule_ProvideFlashModeDaoFactory(module, dbProvider);
  }

  public static FlashModeDao provideFlashModeDao(AppModule instance, FlashlightDatabase db) {
    // Throws a NullPointerException when provideFlashModeDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashModeDao(db));
  }
}
