/*
 * Builds SettingsViewModel instances for Dagger from nine providers. create wraps them in a
 * factory, and get draws one value from each and passes them to newInstance, which calls the
 * SettingsViewModel constructor. The same argument order is repeated across the constructor,
 * create, get and newInstance. That order, not the order the fields are declared in, must match
 * the SettingsViewModel constructor. Nothing is resolved until get is called.
 */
package com.torreza.ui.settings;

import android.content.res.Resources;

import com.torreza.data.local.FlashSettingsDao;
import com.torreza.data.remote.CampaignRepository;
import com.torreza.data.remote.InAppProductRepository;
import com.torreza.utils.CameraFeatureChecker;
import com.torreza.utils.PermissionHelper;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<CameraFeatureChecker> cameraFeatureCheckerProvider;

  /**
   * Supplies the CampaignRepository that becomes the second argument to SettingsViewModel.
   */
  private final Provider<CampaignRepository> campaignHandlerProvider;

  private final Provider<InAppProductRepository> inAppProductRepositoryProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<FlashSettingsDao> flashSettingsDaoProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Declared last but one among the providers, yet passed third everywhere; see the constructor's
   * parameter order.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Takes firebaseRemoteConfigProvider third even though the fields list it eighth. Because all
   * nine types differ, a reordering that mismatches positions fails to compile rather than
   * silently misassigning a dependency.
   */
  private SettingsViewModel_Factory(Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<CampaignRepository> campaignHandlerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Resources> resourcesProvider) {
    this.cameraFeatureCheckerProvider = cameraFeatureCheckerProvider;
    this.campaignHandlerProvider = campaignHandlerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.inAppProductRepositoryProvider = inAppProductRepositoryProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.flashSettingsDaoProvider = flashSettingsDaoProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call reads all nine providers afresh, left to right in constructor order, and returns a
    // new SettingsViewModel. A provider that throws stops construction before the constructor
    // runs.
    return newInstance(cameraFeatureCheckerProvider.get(), campaignHandlerProvider.get(), firebaseRemoteConfigProvider.get(), inAppProductRepositoryProvider.get(), reviewManagerProvider.get(), permissionHelperProvider.get(), flashSettingsDaoProvider.get(), firebaseAnalyticsProvider.get(), resourcesProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<CampaignRepository> campaignHandlerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Resources> resourcesProvider) {
    return new SettingsViewModel_Factory(cameraFeatureCheckerProvider, campaignHandlerProvider, firebaseRemoteConfigProvider, inAppProductRepositoryProvider, reviewManagerProvider, permissionHelperProvider, flashSettingsDaoProvider, firebaseAnalyticsProvider, resourcesProvider);
  }

  /**
   * Direct path to the constructor for callers that already hold the nine objects; arguments are
   * forwarded unchanged and in the same order.
   */
  public static SettingsViewModel newInstance(CameraFeatureChecker cameraFeatureChecker,
      CampaignRepository campaignHandler, FirebaseRemoteConfig firebaseRemoteConfig,
      InAppProductRepository inAppProductRepository, ReviewManager reviewManager, PermissionHelper permissionHelper,
      FlashSettingsDao flashSettingsDao, FirebaseAnalytics firebaseAnalytics,
      Resources resources) {
    return new SettingsViewModel(cameraFeatureChecker, campaignHandler, firebaseRemoteConfig, inAppProductRepository, reviewManager, permissionHelper, flashSettingsDao, firebaseAnalytics, resources);
  }
}
