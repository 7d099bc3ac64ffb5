/*
 * Records TutorialViewModel's qualified class name as a string for the lazy class key.
 */
package com.torreza.ui.tutorial;

public final class TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.tutorial.TutorialViewModel";

  static TutorialViewModel keepFieldType;
}
