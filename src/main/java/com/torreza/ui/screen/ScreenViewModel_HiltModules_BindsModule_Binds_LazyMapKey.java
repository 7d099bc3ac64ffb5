/*
 * Records ScreenViewModel's qualified class name as a string for the lazy class key.
 */
package com.torreza.ui.screen;

public final class ScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.screen.ScreenViewModel";

  static ScreenViewModel keepFieldType;
}
