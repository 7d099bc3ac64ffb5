/*
 * Supplies a ReviewManager for injection. Each get resolves a Context from its provider and passes
 * it to AppModule.INSTANCE.provideReviewManager, keeping nothing between calls. A null result from
 * the module throws through checkNotNullFromProvides.
 */
package com.torreza.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static AppModule_ProvideReviewManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReviewManager(context));
  }
}
