/*
 * Declares one method that injects dependencies into an existing TutorialFragment.
 */
package com.torreza.ui.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
