/*
 * Fills the injected fields of a MainFragment from three providers: the Android injector that
 * DaggerFragment declares, and a view-model factory and main activity that BaseMainFragment
 * declares. Each injectMembers call asks every provider for a value and passes it to the matching
 * static setter.
 */
package com.torreza.ui.main;

import com.torreza.AppViewModelFactory;
import com.torreza.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * on nothing else of this class.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mainActivityProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each provider's get() runs again on every injection, so an unscoped provider may hand each
    // fragment a new instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMainFragment_MembersInjector.injectMainActivity(instance, mainActivityProvider.get());
  }
}
