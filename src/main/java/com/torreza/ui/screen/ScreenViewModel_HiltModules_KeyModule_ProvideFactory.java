/*
 * Dagger factory for the entry that marks ScreenViewModel as a Hilt view model. Both get() and
 * provide() return KeyModule.provide().
 */
package com.torreza.ui.screen;

import dagger.internal.Factory;

public final class ScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first reads it, and every create() returns that
   * one object.
   */
  private static final class InstanceHolder {
    static final ScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
