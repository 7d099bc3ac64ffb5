/*
 * Registers SettingsFragment with dagger.android by binding its subcomponent Factory into the
 * injector map under the SettingsFragment.class key.
 */
package com.torreza.di.modules;

import com.torreza.ui.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSettingsFragment {
  /**
   * Private and abstract: the class holds only binding declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeSettingsFragment() {}

  /**
   * IntoMap with ClassKey adds one entry to a shared map. A second binding under the same
   * SettingsFragment.class key would make Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
