/*
 * Builds the app's object graph. The Builder takes the Application and creates an AppModule, and
 * the constructor wires a chain: Application to database, then to the two DAOs, then to the two
 * repositories, each step cached by DoubleCheck. Injecting FlashlightApp gives it a dispatching
 * injector that knows only MainActivity. Injecting MainActivity creates a per-activity
 * subcomponent whose injector map adds MainFragment, ScreenFragment and SettingsFragment. Each
 * fragment subcomponent wraps fresh ViewModel providers in an AppViewModelFactory. The only state
 * shared across activities and fragments is the cached database, DAOs and repositories held in the
 * outer component's fields.
 */
package com.torreza.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.torreza.AppViewModelFactory;
import com.torreza.FlashlightApp;
import com.torreza.FlashlightApp_MembersInjector;
import com.torreza.MainActivity;
import com.torreza.MainActivity_MembersInjector;
import com.torreza.database.FlashlightDatabase;
import com.torreza.database.dao.FlashModeDao;
import com.torreza.database.dao.SettingsDao;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Passed to every AppModule factory call. The same instance backs the database, the DAOs and
  // SharedPreferences.
  private final AppModule appModule;

  // Kept so getSharedPreferences can hand the module the Application directly, without going
  // through applicationProvider.
  private final Application application;

  // Looked up under MainActivity.class in both the app-level and the activity-level injector maps.
  // Each get returns a new MainActivitySubcomponentFactory.
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Wraps the single Application passed to the builder, so every factory that takes a
  // Provider<Application> receives that same object.
  private Provider<Application> applicationProvider;

  // Memoized by DoubleCheck, so both DAO providers below read from one FlashlightDatabase per
  // component.
  private Provider<FlashlightDatabase> provideAppDbProvider;

  private Provider<SettingsDao> provideSettingsDaoProvider;

  // Cached like the DAOs, so every ViewModel that any fragment subcomponent creates gets the same
  // SettingsRepository; the flash-mode repository below works the same way.
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<FlashModeDao> provideFlashModeDaoProvider;

  private Provider<FlashModeRepository> flashModeRepositoryProvider;

  // Both fields are set before initialize runs. initialize reads its parameters, not these fields,
  // but getSharedPreferences later relies on both fields being non-null.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);

  }

  // Entry point; build throws unless application was called first.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Not cached here: the module is asked again each time, which is once per MainActivity
  // injection.
  private SharedPreferences getSharedPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, application);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Defers creating the activity subcomponent factory until an injector looks up MainActivity,
    // and builds a new factory on every lookup.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };

    // 初始化提供者
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // 初始化数据库和Dao
    this.provideAppDbProvider = DoubleCheck.provider(AppModule_ProvideAppDbFactory.create(appModuleParam, this.applicationProvider ));
    // Order matters: each line reads a provider field assigned on an earlier line. If this line
    // ran before provideAppDbProvider was set, the factory would capture null.
    this.provideSettingsDaoProvider = DoubleCheck.provider(AppModule_ProvideSettingsDaoFactory.create(appModuleParam, this.provideAppDbProvider ));
    // The repository depends only on the cached settings DAO provider; DoubleCheck keeps one
    // repository per component.
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(this.provideSettingsDaoProvider ));
    // Reuses the same cached database provider as the settings DAO, so both DAOs come from one
    // FlashlightDatabase.
    this.provideFlashModeDaoProvider = DoubleCheck.provider(AppModule_ProvideFlashModeDaoFactory.create(appModuleParam, this.provideAppDbProvider ));
    this.flashModeRepositoryProvider = DoubleCheck.provider(FlashModeRepository_Factory.create(this.provideFlashModeDaoProvider ));
  }

  // Fills FlashlightApp's injector fields; this is the only way the app-level graph reaches the
  // Application object.
  @Override
  public void inject(FlashlightApp app) {
    injectFlashlightApp(app);
  }

  // Both the DaggerApplication field and FlashlightApp's own field receive a dispatching injector.
  // A separate one is requested for each field, and both are built from the same single-entry map.
  private FlashlightApp injectFlashlightApp(FlashlightApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    FlashlightApp_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The string-keyed map is empty, so dispatch depends only on the class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // At app level only MainActivity has an entry. Fragments are resolved through the
    // activity-level map instead, since this map has no key for them.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Rejects a null activity, then builds a new subcomponent per activity instance. Separate
  // activities share nothing except the outer component's cached providers.
  private final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Activity子组件实现
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each fragment factory provider below builds a new factory on every get. They become the
     * three fragment entries in this subcomponent's injector map.
     */
    private Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory> screenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Held so MainFragment and SettingsFragment can be handed their hosting activity directly.
     */
    private final MainActivity mainActivity;

    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      initialize(mainActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // Wired once per activity subcomponent. No provider here depends on another, so these
      // assignments can be reordered.
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.screenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory get() {
          return new ScreenFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * First fills the injector field inherited from DaggerAppCompatActivity with the
     * activity-level dispatcher, then SharedPreferences from the outer component's module.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.getSharedPreferences());
      return instance;
    }

    /**
     * Built anew on every call. The fragment subcomponents call this through
     * MainActivitySubcomponentImpl.this, so fragments dispatch with the four-entry activity map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), 
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 4 matches the four puts: MainActivity from the outer component, plus the
      // three fragment factories from this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(ScreenFragment.class, (Provider) screenFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    private final class MainFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent create(
          MainFragment fragment) {
        // Every fragment factory rejects a null fragment and creates a new subcomponent for each
        // fragment instance, so ViewModel providers are never shared between fragments.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScreenFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent create(
          ScreenFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScreenFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    // Fragment子组件实现
    private final class MainFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent {
      /**
       * These providers are not wrapped in DoubleCheck, so each get builds a new ViewModel. Only
       * the repositories they receive are shared.
       */
      private Provider<MainViewModel> mainViewModelProvider;

      private Provider<ScreenViewModel> screenViewModelProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private MainFragmentSubcomponentImpl(MainFragment mainFragmentParam) {
        initialize(mainFragmentParam);

      }

      /**
       * A new AppViewModelFactory is built per injection over all three ViewModel classes, so this
       * fragment can request any of them.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // Capacity 3 matches the three entries. A ViewModel class missing here is unknown to the
        // factory that receives this map.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ScreenViewModel.class, (Provider) screenViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MainFragment mainFragmentParam) {
        // MainViewModel takes both repositories plus the Application; the Screen and Settings view
        // models take only the settings repository and the Application.
        this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.flashModeRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.screenViewModelProvider = ScreenViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
      }

      @Override
      public void inject(MainFragment mainFragment) {
        injectMainFragment(mainFragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        // MainFragment receives the activity-level injector, then the ViewModel factory and the
        // hosting activity through BaseMainFragment's injector, so any subclass of that base gets
        // the same two fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseMainFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        BaseMainFragment_MembersInjector.injectMainActivity(instance, MainActivitySubcomponentImpl.this.mainActivity);
        return instance;
      }
    }

    /**
     * Holds the same three ViewModel providers as the main fragment's subcomponent. The three
     * initialize methods build identical providers, so they stay consistent only if they are
     * edited together.
     */
    private final class ScreenFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent {
      private Provider<MainViewModel> mainViewModelProvider;

      private Provider<ScreenViewModel> screenViewModelProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private ScreenFragmentSubcomponentImpl(ScreenFragment screenFragmentParam) {
        initialize(screenFragmentParam);

      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ScreenViewModel.class, (Provider) screenViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScreenFragment screenFragmentParam) {
        // Reads the outer component's cached providers; the activity subcomponent adds no scope of
        // its own.
        this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.flashModeRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.screenViewModelProvider = ScreenViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
      }

      @Override
      public void inject(ScreenFragment screenFragment) {
        injectScreenFragment(screenFragment);
      }

      /**
       * ScreenFragment gets the activity-level injector and the ViewModel factory, but no activity
       * reference.
       */
      private ScreenFragment injectScreenFragment(ScreenFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ScreenFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private Provider<MainViewModel> mainViewModelProvider;

      private Provider<ScreenViewModel> screenViewModelProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragmentParam) {
        initialize(settingsFragmentParam);

      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ScreenViewModel.class, (Provider) screenViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragment settingsFragmentParam) {
        // Same provider wiring as in the other two fragment subcomponents.
        this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.flashModeRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.screenViewModelProvider = ScreenViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
        this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.settingsRepositoryProvider, DaggerAppComponent.this.applicationProvider);
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * Only two fields are set for this fragment: the ViewModel factory and the hosting activity.
       * No DaggerFragment injector call is made here.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        SettingsFragment_MembersInjector.injectMainActivity(instance, MainActivitySubcomponentImpl.this.mainActivity);
        return instance;
      }
    }
  }

  // Collects the single required input before the component is constructed.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // Null is rejected at the setter, so at build time the field is either a real Application or
      // unset.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created on each build, so two components never share module state.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
