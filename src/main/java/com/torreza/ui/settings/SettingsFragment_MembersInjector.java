/*
 * Fills a SettingsFragment's reviewManager field on an instance that already exists. injectMembers
 * takes one ReviewManager from the provider held since create and passes it to the static
 * injectReviewManager, which does the actual assignment.
 */
package com.torreza.ui.settings;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private SettingsFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new SettingsFragment_MembersInjector(reviewManagerProvider);
  }

  /**
   * Assigns the field directly, which works because SettingsFragment is in the same package and
   * the field is not private.
   */
  public static void injectReviewManager(SettingsFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
