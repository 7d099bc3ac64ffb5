/*
 * Names the news view model class as a string key, with a typed field referring to it.
 */
package com.torreza.ui.news;

public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torreza.ui.news.NewsViewModel";

  static NewsViewModel keepFieldType;
}
