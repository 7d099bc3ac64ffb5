/*
 * Dagger factory for the map entry that marks ProductsViewModel as a Hilt view model. get()
 * returns KeyModule.provide().
 */
package com.torreza.ui.products;

import dagger.internal.Factory;

public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    static final ProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
