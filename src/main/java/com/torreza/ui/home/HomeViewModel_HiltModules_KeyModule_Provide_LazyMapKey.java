/*
 * Names the home view model class as a string key, with a typed field referring to it.
 */
package com.torreza.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
