package com.torreza;

public final class BuildConfig {
  /**
   * The in-app products offered by the no-ads dialog.
   */
  public static final String[] PRODUCT_IDS = new String[] {"real.flash.adsoff"};
}
