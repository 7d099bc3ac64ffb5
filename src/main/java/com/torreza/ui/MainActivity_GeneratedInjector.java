package com.torreza.ui;

/**
 * Lets the activity component inject a MainActivity that already exists.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
