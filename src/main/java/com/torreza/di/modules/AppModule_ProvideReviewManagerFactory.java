/*
 * Supplies the Play Core ReviewManager by passing a Context from contextProvider to
 * AppModule.provideReviewManager and rejecting a null result.
 */
package com.torreza.di.modules;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReviewManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // The Context is fetched only inside get(), so constructing the factory does not touch the
    // Context binding. Each call fetches it again.
    return provideReviewManager(module, contextProvider.get());
  }

  public static AppModule_ProvideReviewManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(AppModule instance, Context context) {
    // A null ReviewManager from the module throws a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
