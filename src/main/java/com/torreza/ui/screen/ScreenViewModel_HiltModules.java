package com.torreza.ui.screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScreenViewModel_HiltModules {
  private ScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ScreenViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScreenViewModel.class)
    public abstract ViewModel binds(ScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks ScreenViewModel as a Hilt view model; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
