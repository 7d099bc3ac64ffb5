/*
 * Builds ScreenViewModel instances for Dagger. create stores five providers, and each get call
 * pulls one value from every provider and hands them to newInstance, which calls the
 * ScreenViewModel constructor. The providers are only read inside get, so nothing is resolved when
 * the factory itself is created. newInstance can also be called directly with ready objects,
 * skipping the providers entirely.
 */
package com.torreza.ui.screen;

import com.torreza.data.local.FlashSettingsDao;
import com.torreza.data.remote.InAppProductRepository;
import com.torreza.utils.CameraFeatureChecker;
import com.torreza.utils.SoundAndVibrationUtil;
import com.torreza.utils.providers.BrightnessProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenViewModel_Factory implements Factory<ScreenViewModel> {
  private final Provider<BrightnessProvider> brightnessProvider;

  private final Provider<CameraFeatureChecker> cameraFeatureCheckerProvider;

  private final Provider<FlashSettingsDao> flashSettingsDaoProvider;

  private final Provider<InAppProductRepository> inAppProductRepositoryProvider;

  private final Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider;

  /**
   * Private, so instances come only from create.
   */
  private ScreenViewModel_Factory(Provider<BrightnessProvider> brightnessProvider,
      Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider) {
    this.brightnessProvider = brightnessProvider;
    this.cameraFeatureCheckerProvider = cameraFeatureCheckerProvider;
    this.flashSettingsDaoProvider = flashSettingsDaoProvider;
    this.inAppProductRepositoryProvider = inAppProductRepositoryProvider;
    this.soundAndVibrationUtilProvider = soundAndVibrationUtilProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Each call asks every provider anew and returns a new ScreenViewModel; whether the five
    // dependencies are shared between view models is up to each provider. Arguments follow the
    // constructor's order.
    return newInstance(brightnessProvider.get(), cameraFeatureCheckerProvider.get(), flashSettingsDaoProvider.get(), inAppProductRepositoryProvider.get(), soundAndVibrationUtilProvider.get());
  }

  public static ScreenViewModel_Factory create(
      Provider<BrightnessProvider> brightnessProvider,
      Provider<CameraFeatureChecker> cameraFeatureCheckerProvider,
      Provider<FlashSettingsDao> flashSettingsDaoProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider,
      Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider) {
    return new ScreenViewModel_Factory(brightnessProvider, cameraFeatureCheckerProvider, flashSettingsDaoProvider, inAppProductRepositoryProvider, soundAndVibrationUtilProvider);
  }

  /**
   * Passes the arguments straight to the ScreenViewModel constructor in the same order; no null
   * checks are made here.
   */
  public static ScreenViewModel newInstance(BrightnessProvider brightnessProvider,
      CameraFeatureChecker cameraFeatureChecker, FlashSettingsDao flashSettingsDao,
      InAppProductRepository inAppProductRepository, SoundAndVibrationUtil soundAndVibrationUtil) {
    return new ScreenViewModel(brightnessProvider, cameraFeatureChecker, flashSettingsDao, inAppProductRepository, soundAndVibrationUtil);
  }
}
