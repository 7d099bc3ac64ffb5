package com.torreza.ui.settings;

/**
 * Lets the fragment component inject a SettingsFragment that already exists.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
