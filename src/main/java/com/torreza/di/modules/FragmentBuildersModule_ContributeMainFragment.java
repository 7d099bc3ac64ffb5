/*
 * Registers MainFragment with dagger.android. The Binds method puts the subcomponent's Factory
 * into a map keyed by MainFragment.class, and the dispatching injector looks up that map to inject
 * that fragment.
 */
package com.torreza.di.modules;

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
  /**
   * The private constructor together with the abstract modifier means the class only declares
   * bindings and is never instantiated.
   */
  private FragmentBuildersModule_ContributeMainFragment() {}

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
