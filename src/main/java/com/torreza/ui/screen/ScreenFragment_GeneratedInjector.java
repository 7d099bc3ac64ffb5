package com.torreza.ui.screen;

/**
 * Lets the fragment component inject a ScreenFragment that already exists.
 */
public interface ScreenFragment_GeneratedInjector {
  void injectScreenFragment(ScreenFragment screenFragment);
}
