/*
 * Registers ScreenFragment for Android injection by declaring a ScreenFragment subcomponent and
 * binding its factory into the class-keyed map. The activity-level dispatching injector reads that
 * map when a ScreenFragment asks to be injected.
 */
package com.torreza.di;

import com.torreza.ui.screen.ScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeScreenFragment.ScreenFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeScreenFragment {
  private FragmentBuildersModule_ContributeScreenFragment() {}

  /**
   * The key must be ScreenFragment.class; the dispatcher looks up factories only by the exact
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ScreenFragmentSubcomponent extends AndroidInjector<ScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScreenFragment> {}
  }
}
