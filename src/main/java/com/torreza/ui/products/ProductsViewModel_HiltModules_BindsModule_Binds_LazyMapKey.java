package com.torreza.ui.products;

public final class ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Names the products view model class as a string key, with a typed field referring to it.
   */
  public static String lazyClassKeyName = "com.torreza.ui.products.ProductsViewModel";

  static ProductsViewModel keepFieldType;
}
