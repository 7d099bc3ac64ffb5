/*
 * Declares one method that takes a news fragment to supply its dependencies.
 */
package com.torreza.ui.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
