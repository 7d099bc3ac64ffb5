/*
 * Registers MainFragment for Android injection. The module declares a subcomponent for
 * MainFragment and binds that subcomponent's factory into the class-keyed injector map, where the
 * activity-level dispatcher finds it.
 */
package com.torreza.di;

import com.torreza.ui.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMainFragment {
  private FragmentBuildersModule_ContributeMainFragment() {}

  /**
   * The ClassKey has to match the injected class; otherwise a lookup by MainFragment.class misses
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
