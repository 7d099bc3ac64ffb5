/*
 * Wires the app's object graph: the builder takes the Application, pairs it with a new AppModule,
 * and the component builds its chain of providers once, in initialize. Shared services such as
 * crash reporting, preferences, remote config, the database, its DAOs, the repositories, analytics
 * and the campaign handler are wrapped so each is created on first use and then reused. The view
 * models, the sound helper, the background-style value and the review-state flag are built again
 * on every request. Injecting the application gives it an Android injector that routes
 * MainActivity to a per-activity subcomponent, which routes three fragment types to their own
 * subcomponents. Those inner classes read the outer component's provider fields, so all levels
 * share the same cached instances.
 */
package com.torreza.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.torreza.FlashlightApp;
import com.torreza.FlashlightApp_MembersInjector;
import com.torreza.MainActivity;
import com.torreza.database.FlashlightDatabase;
import com.torreza.database.dao.FlashModeDao;
import com.torreza.database.dao.SettingsDao;
import com.torreza.di.AppViewModelFactory;
import com.torreza.di.modules.ActivityBuildersModule_ContributeMainActivity;
import com.torreza.di.modules.AppModule;
import com.torreza.di.modules.AppModule_ProvideAnalyticsFactory;
import com.torreza.di.modules.AppModule_ProvideAppDbFactory;
import com.torreza.di.modules.AppModule_ProvideBackgroundStylePreferenceFactory;
import com.torreza.di.modules.AppModule_ProvideCampaignHandlerFactory;
import com.torreza.di.modules.AppModule_ProvideContextFactory;
import com.torreza.di.modules.AppModule_ProvideCrashlyticsFactory;
import com.torreza.di.modules.AppModule_ProvideFlashModeDaoFactory;
import com.torreza.di.modules.AppModule_ProvideInAppReviewApiStateFactory;
import com.torreza.di.modules.AppModule_ProvideRemoteConfigFactory;
import com.torreza.di.modules.AppModule_ProvideReviewManagerFactory;
import com.torreza.di.modules.AppModule_ProvideSettingsDaoFactory;
import com.torreza.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.torreza.di.modules.FragmentBuildersModule_ContributeMainFragment;
import com.torreza.di.modules.FragmentBuildersModule_ContributeScreenFragment;
import com.torreza.di.modules.FragmentBuildersModule_ContributeSettingsFragment;
import com.torreza.repo.FlashModeRepository;
import com.torreza.repo.FlashModeRepository_Factory;
import com.torreza.repo.SettingsRepository;
import com.torreza.repo.SettingsRepository_Factory;
import com.torreza.ui.main.BaseMainFragment_MembersInjector;
import com.torreza.ui.main.MainFragment;
import com.torreza.ui.main.MainViewModel;
import com.torreza.ui.main.MainViewModel_Factory;
import com.torreza.ui.screen.ScreenFragment;
import com.torreza.ui.screen.ScreenFragment_MembersInjector;
import com.torreza.ui.screen.ScreenViewModel;
import com.torreza.ui.screen.ScreenViewModel_Factory;
import com.torreza.ui.settings.SettingsFragment;
import com.torreza.ui.settings.SettingsFragment_MembersInjector;
import com.torreza.ui.settings.SettingsViewModel;
import com.torreza.ui.settings.SettingsViewModel_Factory;
import com.torreza.utils.SoundVibrateHelper;
import com.torreza.utils.SoundVibrateHelper_Factory;
import com.torreza.utils.rconfig.CampaignHandler;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the Application passed to the builder; its get always returns that same object.
   */
  private Provider<Application> applicationProvider;

  /**
   * Not cached: each get returns a new MainActivitySubcomponentFactory, which holds no state of
   * its own.
   */
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<CampaignHandler> provideCampaignHandlerProvider;

  private Provider<FlashlightDatabase> provideAppDbProvider;

  private Provider<SettingsDao> provideSettingsDaoProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so the module's provide method runs again on every get and each
   * new MainViewModel gets a freshly provided integer.
   */
  private Provider<Integer> provideBackgroundStylePreferenceProvider;

  private Provider<FlashModeDao> provideFlashModeDaoProvider;

  private Provider<FlashModeRepository> flashModeRepositoryProvider;

  private Provider<SoundVibrateHelper> soundVibrateHelperProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ScreenViewModel> screenViewModelProvider;

  /**
   * Not cached either: the flag is provided again, from the shared remote-config instance, each
   * time a SettingsViewModel is created.
   */
  private Provider<Boolean> provideInAppReviewApiStateProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Kept only for reviewManager, which calls the module's provide method directly instead of going
   * through a stored provider.
   */
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Builds a new map and a new factory on every call. The view-model providers inside are shared,
   * but none is cached, so each request through the factory creates a new view model.
   */
  private AppViewModelFactory appViewModelFactory() {
    return new AppViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This application-level injector maps only MainActivity; fragments are reached through the
   * activity subcomponent's larger map. The string-keyed map is always empty.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Each create call stores the provider objects it is given at that moment, so a field must be
   * assigned before any later line passes it in. For example, moving the context assignment below
   * the shared-preferences one would hand that factory a null provider, which fails only when the
   * preferences are first requested.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // DoubleCheck runs the module method on the first get and returns that same instance on every
    // later get, for the life of this component.
    this.provideCrashlyticsProvider = DoubleCheck.provider(AppModule_ProvideCrashlyticsFactory.create(appModuleParam));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is derived from the application provider, so it must come after it; preferences,
    // campaign handler, analytics and the sound helper all depend on it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam));
    this.provideCampaignHandlerProvider = DoubleCheck.provider(AppModule_ProvideCampaignHandlerFactory.create(appModuleParam, provideContextProvider, provideSharedPreferencesProvider, provideRemoteConfigProvider));
    // The database is cached, so both DAOs below, and through them both repositories, share one
    // database instance.
    this.provideAppDbProvider = DoubleCheck.provider(AppModule_ProvideAppDbFactory.create(appModuleParam, applicationProvider));
    this.provideSettingsDaoProvider = DoubleCheck.provider(AppModule_ProvideSettingsDaoFactory.create(appModuleParam, provideAppDbProvider));
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideSettingsDaoProvider));
    this.provideBackgroundStylePreferenceProvider = AppModule_ProvideBackgroundStylePreferenceFactory.create(appModuleParam, provideContextProvider, provideSharedPreferencesProvider);
    this.provideFlashModeDaoProvider = DoubleCheck.provider(AppModule_ProvideFlashModeDaoFactory.create(appModuleParam, provideAppDbProvider));
    this.flashModeRepositoryProvider = DoubleCheck.provider(FlashModeRepository_Factory.create(provideFlashModeDaoProvider));
    // A new SoundVibrateHelper is built for each view model that asks for one; MainViewModel and
    // ScreenViewModel do not share an instance.
    this.soundVibrateHelperProvider = SoundVibrateHelper_Factory.create(provideContextProvider);
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam, provideContextProvider));
    // Only the six providers are stored here; nothing is resolved until a view model is requested,
    // and that is when the database, analytics and other cached services get created if they do
    // not exist yet.
    this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, provideBackgroundStylePreferenceProvider, flashModeRepositoryProvider, soundVibrateHelperProvider, provideAnalyticsProvider);
    this.screenViewModelProvider = ScreenViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, soundVibrateHelperProvider);
    this.provideInAppReviewApiStateProvider = AppModule_ProvideInAppReviewApiStateFactory.create(appModuleParam, provideRemoteConfigProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, provideAnalyticsProvider, provideCampaignHandlerProvider, provideInAppReviewApiStateProvider);
  }

  /**
   * Calling get on the crashlytics and campaign-handler providers forces them to be created now.
   * The campaign handler in turn pulls in the context, preferences and remote config, so those
   * cached instances exist once the application has been injected.
   */
  private FlashlightApp injectFlashlightApp(FlashlightApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    FlashlightApp_MembersInjector.injectFirebaseCrashlytics(instance, provideCrashlyticsProvider.get());
    FlashlightApp_MembersInjector.injectCampaignHandler(instance, provideCampaignHandlerProvider.get());
    return instance;
  }

  /**
   * Collections.singletonMap gives an immutable one-entry map. The raw Provider cast bridges the
   * subcomponent factory's type to the generic AndroidInjector.Factory type the map expects.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Three entries, with the size hint matching. A ViewModel class missing from this map has no
   * provider in the factory.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ScreenViewModel.class, (Provider) screenViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
  }

  /**
   * Not cached: every SettingsFragment injection asks the module for a ReviewManager built from
   * the shared context.
   */
  private ReviewManager reviewManager() {
    return AppModule_ProvideReviewManagerFactory.provideReviewManager(appModule, provideContextProvider.get());
  }

  @Override
  public void inject(FlashlightApp flashlightApp) {
    injectFlashlightApp(flashlightApp);
  }

  /**
   * Creates one activity subcomponent per MainActivity instance handed to the dispatching
   * injector.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Fails with a NullPointerException on a null activity before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity-level subcomponent. It adds fragment routing but declares no cached providers of its
   * own; every service comes from the enclosing DaggerAppComponent.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity instance) {

      initialize(instance);
    }

    /**
     * Rebuilt on each call, so each fragment injection gets its own dispatching injector over the
     * four-entry map below.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The three fragment-factory providers are set up once per activity subcomponent, but each get
     * returns a new, stateless factory.
     */
    private void initialize(final MainActivity instance) {
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.screenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory get(
            ) {
          return new ScreenFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * The activity's only injected field is the dispatching injector, which later serves its
     * fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Four entries: MainActivity is routed through the outer component's field, and each
      // fragment class through this subcomponent's providers. The size hint of 4 matches the
      // number of put calls.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(ScreenFragment.class, (Provider) screenFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private final class ScreenFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent create(
          ScreenFragment instance) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new ScreenFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScreenFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent {
      private ScreenFragmentSubcomponentImpl(ScreenFragment instance) {

      }

      /**
       * Fills three fields: the activity-level injector from the enclosing subcomponent, the
       * shared crashlytics instance, and a new view-model factory from the outer component.
       */
      private ScreenFragment injectScreenFragment(ScreenFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        ScreenFragment_MembersInjector.injectFirebaseCrashlytics(instance, provideCrashlyticsProvider.get());
        ScreenFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ScreenFragment fragment) {
        injectScreenFragment(fragment);
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent create(
          MainFragment instance) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new MainFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment instance) {

      }

      /**
       * Uses BaseMainFragment's member injector for crashlytics and the view-model factory, so
       * those fields are set through the base class.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        BaseMainFragment_MembersInjector.injectFirebaseCrashlytics(instance, provideCrashlyticsProvider.get());
        BaseMainFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment instance) {
        // A null fragment throws a NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {

      }

      /**
       * Sets only the view-model factory and a newly provided ReviewManager; this fragment gets
       * neither an Android injector nor crashlytics from this method.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
        SettingsFragment_MembersInjector.injectReviewManager(instance, reviewManager());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }
  }

  /**
   * The Application is the only value the builder collects; the module is created inside build.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException and returns the builder, so calls can be
      // chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application was never called. Each build creates a new AppModule and component,
      // so two built components share no cached instances.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
