/*
 * Supplies KeyModule's boolean entry as a Factory. get and the static provide both delegate to
 * KeyModule.provide, and create hands out one shared, stateless instance.
 */
package com.torreza.ui.tutorial;

import dagger.internal.Factory;

public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TutorialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers building the shared instance until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final TutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
