/*
 * Keeps SettingsViewModel's qualified class name as the string form of its lazy key.
 */
package com.torreza.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
