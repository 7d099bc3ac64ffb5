/*
 * Keeps ScreenViewModel's qualified class name as the string form of its lazy key.
 */
package com.torreza.ui.screen;

public final class ScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.screen.ScreenViewModel";

  static ScreenViewModel keepFieldType;
}
