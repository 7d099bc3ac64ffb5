package com.torreza.ui.home;

/**
 * Lets the fragment component inject a HomeFragment that already exists.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
