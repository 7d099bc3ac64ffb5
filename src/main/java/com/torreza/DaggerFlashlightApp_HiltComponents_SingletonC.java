/*
 * Builds the app's dependency graph. Builder takes the ApplicationContextModule and creates
 * SingletonCImpl, whose initialize wires one Provider for each app-wide dependency, in dependency
 * order. Each narrower component is created on demand by a builder that holds references to its
 * parent components, so every binding is read from SingletonCImpl's providers. Every builder
 * checks that its seed object (activity, fragment, view, service, saved-state holder or handle)
 * was set. Its build then passes only the parent components on. ViewModelCImpl turns the singleton
 * providers into one Provider per view model, and field injection of the app, MainActivity,
 * SettingsFragment and RationaleDialog reads the same singleton providers.
 */
package com.torreza;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.camera2.CameraManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cleversolutions.ads.MediationManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torreza.core.CameraTorch;
import com.torreza.core.CameraTorch_Factory;
import com.torreza.core.Flashlight;
import com.torreza.core.Flashlight_Factory;
import com.torreza.data.local.AppDatabase;
import com.torreza.data.local.FlashSettingsDao;
import com.torreza.data.local.UserExpPreferences;
import com.torreza.data.local.UserExpPreferences_Factory;
import com.torreza.data.remote.CampaignRepository;
import com.torreza.data.remote.InAppProductRepository;
import com.torreza.data.remote.InAppProductRepository_Factory;
import com.torreza.di.AppModule_ProvideAnalyticsFactory;
import com.torreza.di.AppModule_ProvideCameraManagerFactory;
import com.torreza.di.AppModule_ProvideContextFactory;
import com.torreza.di.AppModule_ProvideCrashlyticsFactory;
import com.torreza.di.AppModule_ProvideMediationManagerFactory;
import com.torreza.di.AppModule_ProvideResourcesFactory;
import com.torreza.di.AppModule_ProvideReviewManagerFactory;
import com.torreza.di.DataModule_ProvideCampaignRepositoryFactory;
import com.torreza.di.DataModule_ProvideDatabaseFactory;
import com.torreza.di.DataModule_ProvideRemoteConfigFactory;
import com.torreza.di.DataModule_ProvideSettingsDaoFactory;
import com.torreza.di.DataModule_ProvideSharedPreferencesFactory;
import com.torreza.ui.MainActivity;
import com.torreza.ui.MainActivity_MembersInjector;
import com.torreza.ui.home.HomeFragment;
import com.torreza.ui.home.HomeViewModel;
import com.torreza.ui.home.HomeViewModel_Factory;
import com.torreza.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.ui.news.NewsFragment;
import com.torreza.ui.news.NewsViewModel;
import com.torreza.ui.news.NewsViewModel_Factory;
import com.torreza.ui.news.NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.news.NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.ui.products.ProductsDialog;
import com.torreza.ui.products.ProductsViewModel;
import com.torreza.ui.products.ProductsViewModel_Factory;
import com.torreza.ui.products.ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.products.ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.ui.rationale.RationaleDialog;
import com.torreza.ui.rationale.RationaleDialog_MembersInjector;
import com.torreza.ui.screen.ScreenFragment;
import com.torreza.ui.screen.ScreenViewModel;
import com.torreza.ui.screen.ScreenViewModel_Factory;
import com.torreza.ui.screen.ScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.screen.ScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.screen.ScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.ui.settings.SettingsFragment;
import com.torreza.ui.settings.SettingsFragment_MembersInjector;
import com.torreza.ui.settings.SettingsViewModel;
import com.torreza.ui.settings.SettingsViewModel_Factory;
import com.torreza.ui.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.ui.tutorial.TutorialFragment;
import com.torreza.ui.tutorial.TutorialViewModel;
import com.torreza.ui.tutorial.TutorialViewModel_Factory;
import com.torreza.ui.tutorial.TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.torreza.ui.tutorial.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torreza.ui.tutorial.TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.torreza.utils.CameraFeatureChecker;
import com.torreza.utils.CameraFeatureChecker_Factory;
import com.torreza.utils.PermissionHelper;
import com.torreza.utils.PermissionHelper_Factory;
import com.torreza.utils.SoundAndVibrationUtil;
import com.torreza.utils.SoundAndVibrationUtil_Factory;
import com.torreza.utils.providers.BatteryPercentageProvider;
import com.torreza.utils.providers.BatteryPercentageProvider_Factory;
import com.torreza.utils.providers.BrightnessProvider;
import com.torreza.utils.providers.BrightnessProvider_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The component tree that FlashlightApp_HiltComponents declares: SingletonC holds the app-wide
 * providers (the @Singleton ones behind a DoubleCheck), ActivityRetainedC and ServiceC hang under
 * it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC and
 * ViewWithFragmentC under FragmentC.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFlashlightApp_HiltComponents_SingletonC {
  // Private, so this outer class cannot be instantiated; the graph is reached only through
  // builder().
  private DaggerFlashlightApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, and applicationContextModule must be set on it before
  // build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called, and build rejects it if still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null module fails at
      // the setter rather than later at build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public FlashlightApp_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException if applicationContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build creates a new SingletonCImpl with its own providers, so two builds give two
      // separate graphs whose DoubleCheck singletons are not shared.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Returned by SingletonCImpl.retainedComponentBuilder and keeps that parent so the retained
  // component can reach the app-wide providers.
  private static final class ActivityRetainedCBuilder implements FlashlightApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ActivityRetainedC build() {
      // The holder must be set or this throws, but only the singleton parent reaches
      // ActivityRetainedCImpl; the holder itself is not kept.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder with both ancestors, so
  // ActivityCImpl can pass them down to its own children.
  private static final class ActivityCBuilder implements FlashlightApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build gives a new ActivityCImpl; the checked activity is not handed to it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder, which passes the activity component so
  // FragmentCImpl can delegate view model lookup to it.
  private static final class FragmentCBuilder implements FlashlightApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentCImpl per build, tied to the same ActivityCImpl and SingletonCImpl as this
      // builder.
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  // Holds no parent reference because ViewWithFragmentCImpl has no bindings that would need one.
  private static final class ViewWithFragmentCBuilder implements FlashlightApp_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Like ViewWithFragmentCBuilder, it keeps no parents because ViewCImpl declares no bindings.
  private static final class ViewCBuilder implements FlashlightApp_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Created per request by ActivityCImpl, and it needs only the singleton parent because every
  // view model dependency comes from there.
  private static final class ViewModelCBuilder implements FlashlightApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ViewModelC build() {
      // Both the handle and the lifecycle must be set; the first one missing throws an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build runs ViewModelCImpl.initialize again, creating fresh view model providers that
      // still draw on the one SingletonCImpl.
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  // Keeps no parent because ServiceCImpl declares no bindings.
  private static final class ServiceCBuilder implements FlashlightApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FlashlightApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends FlashlightApp_HiltComponents.ViewWithFragmentC {
  }

  // Holds both ancestors: singletonCImpl for field injection and activityCImpl for view model
  // lookup.
  private static final class FragmentCImpl extends FlashlightApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * HomeFragment has no injected fields, so this is empty. The fragment still gets its view
     * models through getHiltInternalFactoryFactory.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectProductsDialog(ProductsDialog productsDialog) {
    }

    @Override
    public void injectRationaleDialog(RationaleDialog rationaleDialog) {
      // permissionHelperProvider is not wrapped in DoubleCheck, so each injected RationaleDialog
      // receives a PermissionHelper newly built from the context provider.
      RationaleDialog_MembersInjector.injectPermissionHelper(rationaleDialog, singletonCImpl.permissionHelperProvider.get());
    }

    @Override
    public void injectScreenFragment(ScreenFragment screenFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      // provideReviewManagerProvider is unscoped, so its factory is called again on each
      // SettingsFragment injection.
      SettingsFragment_MembersInjector.injectReviewManager(settingsFragment, singletonCImpl.provideReviewManagerProvider.get());
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity so fragment-scoped view models use the same key map and kind of
      // ViewModelCBuilder as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends FlashlightApp_HiltComponents.ViewC {
  }

  private static final class ActivityCImpl extends FlashlightApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder so every fragment component points back at this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // The mediation manager provider is DoubleCheck-wrapped, so every MainActivity instance
      // receives the same MediationManager for the life of SingletonCImpl.
      MainActivity_MembersInjector.injectMediationManager(mainActivity, singletonCImpl.provideMediationManagerProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on each call, pairing the view model key set with a new
      // ViewModelCBuilder that creates the ViewModelC when a Hilt view model is requested.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    /**
     * The view models Hilt creates, by class name; the KeyModules of ActivityRetainedC give them.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings that LazyClassKeyMap resolves to classes. The builder is sized
      // for six entries, so adding a view model means adding a put here and a matching one in
      // ViewModelCImpl.getHiltViewModelMap.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(6)
          .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(ProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(ScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put(TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call, so each requester gets its own ViewModelCImpl and providers.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so fragments created under it share its view model keys.
      return new FragmentCBuilder(singletonCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Holds one Provider per view model; each get on them builds a new instance from the singleton
  // component's providers.
  private static final class ViewModelCImpl extends FlashlightApp_HiltComponents.ViewModelC {
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<ScreenViewModel> screenViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      // All six providers are assigned here, before getHiltViewModelMap can read them.
      initialize(singletonCImpl);
    }

    private void initialize(final SingletonCImpl singletonCImpl) {
      // Argument order must match the HomeViewModel constructor. Of the nine, the settings DAO,
      // flashlight, product repository and user preferences are DoubleCheck singletons shared
      // app-wide; camera feature checker, permission helper, battery provider, analytics and
      // sound-and-vibration util are unscoped and are built anew for each HomeViewModel.
      this.homeViewModelProvider = HomeViewModel_Factory.create(singletonCImpl.provideSettingsDaoProvider, singletonCImpl.cameraFeatureCheckerProvider, singletonCImpl.permissionHelperProvider, singletonCImpl.batteryPercentageProvider, singletonCImpl.flashlightProvider, singletonCImpl.provideAnalyticsProvider, singletonCImpl.inAppProductRepositoryProvider, singletonCImpl.soundAndVibrationUtilProvider, singletonCImpl.userExpPreferencesProvider);
      this.newsViewModelProvider = NewsViewModel_Factory.create(singletonCImpl.userExpPreferencesProvider);
      this.productsViewModelProvider = ProductsViewModel_Factory.create(singletonCImpl.inAppProductRepositoryProvider);
      this.screenViewModelProvider = ScreenViewModel_Factory.create(singletonCImpl.brightnessProvider, singletonCImpl.cameraFeatureCheckerProvider, singletonCImpl.provideSettingsDaoProvider, singletonCImpl.inAppProductRepositoryProvider, singletonCImpl.soundAndVibrationUtilProvider);
      // SettingsViewModel takes nine providers, including the app Resources and the singleton
      // campaign repository and remote config, so its view of campaigns matches FlashlightApp's
      // injected handler.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(singletonCImpl.cameraFeatureCheckerProvider, singletonCImpl.provideCampaignRepositoryProvider, singletonCImpl.provideRemoteConfigProvider, singletonCImpl.inAppProductRepositoryProvider, singletonCImpl.provideReviewManagerProvider, singletonCImpl.permissionHelperProvider, singletonCImpl.provideSettingsDaoProvider, singletonCImpl.provideAnalyticsProvider, singletonCImpl.provideResourcesProvider);
      this.tutorialViewModelProvider = TutorialViewModel_Factory.create(singletonCImpl.userExpPreferencesProvider);
    }

    /**
     * The view models by class name; the BindsModules of ViewModelC put them in.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw cast drops each provider's type argument so a typed provider fits the
      // Provider<ViewModel> value type. The keys here must match those in
      // ActivityCImpl.getViewModelKeys.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(6)
          .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider))
          .put(NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsViewModelProvider))
          .put(ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) productsViewModelProvider))
          .put(ScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) screenViewModelProvider))
          .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider))
          .put(TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tutorialViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty, so the view model factory finds an assisted factory for none of the six view
      // models.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ActivityRetainedCImpl extends FlashlightApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck keeps a single ActivityRetainedLifecycle per retained component, so every
     * activity component built under it reports the same lifecycle.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component as the activity component's parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends FlashlightApp_HiltComponents.ServiceC {
  }

  private static final class SingletonCImpl extends FlashlightApp_HiltComponents.SingletonC {
    /**
     * Self-reference handed to child builders so they all share this one singleton component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Providers that initialize wraps in DoubleCheck hold one instance for this component's life;
     * the rest call their factory on every get.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CameraManager> provideCameraManagerProvider;

    private Provider<CameraTorch> cameraTorchProvider;

    private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

    private Provider<Flashlight> flashlightProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    private Provider<CampaignRepository> provideCampaignRepositoryProvider;

    private Provider<InAppProductRepository> inAppProductRepositoryProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<FlashSettingsDao> provideSettingsDaoProvider;

    private Provider<UserExpPreferences> userExpPreferencesProvider;

    private Provider<CameraFeatureChecker> cameraFeatureCheckerProvider;

    private Provider<PermissionHelper> permissionHelperProvider;

    private Provider<BatteryPercentageProvider> batteryPercentageProvider;

    private Provider<BrightnessProvider> brightnessProvider;

    private Provider<SoundAndVibrationUtil> soundAndVibrationUtilProvider;

    private Provider<FirebaseAnalytics> provideAnalyticsProvider;

    private Provider<MediationManager> provideMediationManagerProvider;

    private Provider<ReviewManager> provideReviewManagerProvider;

    private Provider<Resources> provideResourcesProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      initialize(applicationContextModuleParam);
    }

    /**
     * Order matters: each provider is built from providers assigned above it, and a provider read
     * before its assignment would be captured as null. For example, flashlightProvider needs the
     * context, camera torch and crashlytics providers set just before it.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      this.provideContextProvider = AppModule_ProvideContextFactory.create(provideApplicationProvider);
      this.provideCameraManagerProvider = AppModule_ProvideCameraManagerFactory.create(provideContextProvider);
      // CameraTorch is unscoped, but its only consumer here is the DoubleCheck-wrapped Flashlight,
      // so a single CameraTorch is created, when the Flashlight is first built.
      this.cameraTorchProvider = CameraTorch_Factory.create(provideCameraManagerProvider);
      this.provideCrashlyticsProvider = AppModule_ProvideCrashlyticsFactory.create();
      this.flashlightProvider = DoubleCheck.provider(Flashlight_Factory.create(provideContextProvider, cameraTorchProvider, provideCrashlyticsProvider));
      // One SharedPreferences instance serves the campaign repository, the product repository and
      // the user experience preferences below.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(provideContextProvider));
      this.provideRemoteConfigProvider = DoubleCheck.provider(DataModule_ProvideRemoteConfigFactory.create());
      this.provideCampaignRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCampaignRepositoryFactory.create(provideContextProvider, provideSharedPreferencesProvider, provideRemoteConfigProvider));
      this.inAppProductRepositoryProvider = DoubleCheck.provider(InAppProductRepository_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
      // The database is built from the Application rather than the Context provider. It is wrapped
      // in DoubleCheck, so the DAO below always comes from a single database instance.
      this.provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(provideApplicationProvider));
      // The first get of the DAO also triggers building the database through its own DoubleCheck.
      this.provideSettingsDaoProvider = DoubleCheck.provider(DataModule_ProvideSettingsDaoFactory.create(provideDatabaseProvider));
      this.userExpPreferencesProvider = DoubleCheck.provider(UserExpPreferences_Factory.create(provideSharedPreferencesProvider));
      this.cameraFeatureCheckerProvider = CameraFeatureChecker_Factory.create(provideContextProvider);
      this.permissionHelperProvider = PermissionHelper_Factory.create(provideContextProvider);
      this.batteryPercentageProvider = BatteryPercentageProvider_Factory.create(provideContextProvider);
      this.brightnessProvider = BrightnessProvider_Factory.create(provideContextProvider);
      this.soundAndVibrationUtilProvider = SoundAndVibrationUtil_Factory.create(provideContextProvider);
      this.provideAnalyticsProvider = AppModule_ProvideAnalyticsFactory.create(provideContextProvider);
      this.provideMediationManagerProvider = DoubleCheck.provider(AppModule_ProvideMediationManagerFactory.create(provideApplicationProvider));
      // Not wrapped in DoubleCheck; each get, in SettingsFragment injection or SettingsViewModel
      // creation, calls the factory again.
      this.provideReviewManagerProvider = AppModule_ProvideReviewManagerFactory.create(provideContextProvider);
      this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(provideContextProvider);
    }

    @Override
    public void injectFlashlightApp(FlashlightApp flashlightApp) {
      // Each DoubleCheck provider builds its object on first get, so unless something asked
      // earlier, the campaign repository (with shared preferences and remote config), the
      // flashlight and the product repository are first built here. View models later receive
      // these same objects.
      FlashlightApp_MembersInjector.injectCampaignHandler(flashlightApp, provideCampaignRepositoryProvider.get());
      FlashlightApp_MembersInjector.injectFlashlight(flashlightApp, flashlightProvider.get());
      FlashlightApp_MembersInjector.injectInAppProductRepository(flashlightApp, inAppProductRepositoryProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty, so no module supplies this flag and Hilt's default fragment context behaviour
      // applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Passes this singleton component so every retained component reads the same app-wide
      // providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // ServiceCBuilder needs no parent because ServiceCImpl declares no bindings.
      return new ServiceCBuilder();
    }
  }
}
