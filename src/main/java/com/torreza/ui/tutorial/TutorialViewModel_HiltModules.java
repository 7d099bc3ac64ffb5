/*
 * Registers TutorialViewModel in two maps keyed lazily by its class. BindsModule adds the
 * TutorialViewModel instance as a ViewModel entry, and KeyModule adds true under the same key.
 * Private constructors keep these holders from being instantiated.
 */
package com.torreza.ui.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorialViewModel_HiltModules {
  private TutorialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorialViewModel.class)
    public abstract ViewModel binds(TutorialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TutorialViewModel.class)
    public static boolean provide() {
      // A constant value, so every lookup of this key yields true.
      return true;
    }
  }
}
