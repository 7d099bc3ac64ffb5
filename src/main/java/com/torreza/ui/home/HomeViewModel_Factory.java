/*
 * Builds home view models from nine dependencies. The constructor stores one provider per
 * dependency, and get asks each provider for a value and hands all nine to newInstance, which
 * calls the view model constructor with them in the same order. The constructor is private, so
 * create is the way to build the factory. newInstance can also be called on its own when all nine
 * values are already at hand.
 */
package com.torreza.ui.home;

import com.torreza.core.Flashlight;
import com.torreza.data.local.FlashSettingsDao;
import com.torreza.data.local.UserExpPreferences;
import com.torreza.data.remote.InAppProductRepository;
import com.torreza.utils.CameraFeatureChecker;
import com.torreza.utils.PermissionHelper;
import com.torreza.utils.SoundAndVibrationUtil;
import com.torreza.utils.providers.BatteryPercentageProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FlashSettingsDao> flashSettingsDaoProvider;

  private final Provider<CameraFeatureChecker> cameraFeatureCheckerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix because the supplied type's
   * name already ends in Provider; it still holds a provider of that type.
   */
  private final Provider<BatteryPercentageProvider> batteryPercentageProvider;

  private final Provider<Flashlight> flashlightProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<InAppProductRepository> inAppProductRepositoryProvider;

  private final Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider;

  private final Provider<UserExpPreferences> userExpPreferencesProvider;

  private HomeViewModel_Factory(Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<BatteryPercentageProvider> batteryPercentageProvider,
      Provider<Flashlight> flashlightProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider,
      Provider<UserExpPreferences> userExpPreferencesProvider) {
    // Only the providers are stored here; no dependency is fetched until get runs, so building the
    // factory asks nothing of them.
    this.flashSettingsDaoProvider = flashSettingsDaoProvider;
    this.cameraFeatureCheckerProvider = cameraFeatureCheckerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.batteryPercentageProvider = batteryPercentageProvider;
    this.flashlightProvider = flashlightProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.inAppProductRepositoryProvider = inAppProductRepositoryProvider;
    this.soundAndVibrationUtilProvider = soundAndVibrationUtilProvider;
    this.userExpPreferencesProvider = userExpPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call fetches all nine values anew and returns a new HomeViewModel. The providers are
    // asked left to right, so if one throws, those after it are never asked and no view model is
    // built.
    return newInstance(flashSettingsDaoProvider.get(), cameraFeatureCheckerProvider.get(), permissionHelperProvider.get(), batteryPercentageProvider.get(), flashlightProvider.get(), firebaseAnalyticsProvider.get(), inAppProductRepositoryProvider.get(), soundAndVibrationUtilProvider.get(), userExpPreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<BatteryPercentageProvider> batteryPercentageProvider,
      Provider<Flashlight> flashlightProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider,
      Provider<UserExpPreferences> userExpPreferencesProvider) {
    // Passes the nine providers through unchanged and in constructor order; the factory holds on
    // to the providers rather than to values taken from them.
    return new HomeViewModel_Factory(flashSettingsDaoProvider, cameraFeatureCheckerProvider, permissionHelperProvider, batteryPercentageProvider, flashlightProvider, firebaseAnalyticsProvider, inAppProductRepositoryProvider, soundAndVibrationUtilProvider, userExpPreferencesProvider);
  }

  public static HomeViewModel newInstance(FlashSettingsDao flashSettingsDao,
      CameraFeatureChecker cameraFeatureChecker, PermissionHelper permissionHelper,
      BatteryPercentageProvider batteryPercentageProvider, Flashlight flashlight,
      FirebaseAnalytics firebaseAnalytics, InAppProductRepository inAppProductRepository,
      SoundAndVibrationUtil soundAndVibrationUtil, UserExpPreferences userExpPreferences) {
    // Each of the nine parameters has a distinct type, so an argument placed in the wrong position
    // fails to compile instead of passing a wrong value.
    return new HomeViewModel(flashSettingsDao, cameraFeatureChecker, permissionHelper, batteryPercentageProvider, flashlight, firebaseAnalytics, inAppProductRepository, soundAndVibrationUtil, userExpPreferences);
  }
}
