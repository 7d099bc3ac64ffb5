/*
 * Copies the three app-wide dependencies the component supplies into fields of the FlashlightApp
 * instance. The component builds one injector through create, passing one provider per dependency.
 * injectMembers pulls one value from each provider and writes it through the matching static
 * inject method. The static methods write the fields directly, so they work without an injector,
 * and the fields must stay visible to this package.
 */
package com.torreza;

import com.torreza.core.Flashlight;
import com.torreza.data.remote.CampaignRepository;
import com.torreza.data.remote.InAppProductRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the three injected fields on the FlashlightApp that Android created.
 */
public final class FlashlightApp_MembersInjector implements MembersInjector<FlashlightApp> {
  private final Provider<CampaignRepository> campaignHandlerProvider;

  private final Provider<Flashlight> flashlightProvider;

  private final Provider<InAppProductRepository> inAppProductRepositoryProvider;

  private FlashlightApp_MembersInjector(Provider<CampaignRepository> campaignHandlerProvider,
      Provider<Flashlight> flashlightProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider) {
    this.campaignHandlerProvider = campaignHandlerProvider;
    this.flashlightProvider = flashlightProvider;
    this.inAppProductRepositoryProvider = inAppProductRepositoryProvider;
  }

  @Override
  public void injectMembers(FlashlightApp instance) {
    // Each provider is asked once per injectMembers call, in the order campaign handler,
    // flashlight, in-app product repository; if one provider throws, the fields after it stay
    // unset.
    injectCampaignHandler(instance, campaignHandlerProvider.get());
    injectFlashlight(instance, flashlightProvider.get());
    injectInAppProductRepository(instance, inAppProductRepositoryProvider.get());
  }

  public static MembersInjector<FlashlightApp> create(
      Provider<CampaignRepository> campaignHandlerProvider, Provider<Flashlight> flashlightProvider,
      Provider<InAppProductRepository> inAppProductRepositoryProvider) {
    return new FlashlightApp_MembersInjector(campaignHandlerProvider, flashlightProvider, inAppProductRepositoryProvider);
  }

  public static void injectCampaignHandler(FlashlightApp instance,
      CampaignRepository campaignHandler) {
    instance.campaignHandler = campaignHandler;
  }

  public static void injectFlashlight(FlashlightApp instance, Flashlight flashlight) {
    instance.flashlight = flashlight;
  }

  public static void injectInAppProductRepository(FlashlightApp instance,
      InAppProductRepository inAppProductRepository) {
    instance.inAppProductRepository = inAppProductRepository;
  }
}
