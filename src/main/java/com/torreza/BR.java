package com.torreza;

/**
 * Ids of the binding variables, in alphabetical order as the data binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int mode = 3;

  public static final int model = 4;
}
