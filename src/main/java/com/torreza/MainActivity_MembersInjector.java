/*
 * Fills a MainActivity's injectable fields from three Dagger providers: the Android injector
 * through the support base class's helper, then the Crashlytics instance, then the
 * SharedPreferences. Each provider is asked once per injectMembers call, in that fixed order, and
 * the static setters let other injection code set one field on its own.
 */
package com.torreza;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Providers are only stored here, so get() runs at injection time and each injected activity
   * receives whatever instance the provider supplies then.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, firebaseCrashlyticsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set through DaggerAppCompatActivity's own injector helper, since
    // that field belongs to the superclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectFirebaseCrashlytics(MainActivity instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Direct field assignment, so the field must stay non-private and visible within this package.
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
