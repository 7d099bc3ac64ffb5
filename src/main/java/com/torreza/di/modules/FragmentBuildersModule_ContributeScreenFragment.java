/*
 * Registers ScreenFragment with dagger.android by binding its subcomponent Factory into the
 * injector map under the ScreenFragment.class key.
 */
package com.torreza.di.modules;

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
  /**
   * Private and abstract: the class only carries binding declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeScreenFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly. Otherwise the map lookup finds
   * no injector for that fragment.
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
