/*
 * Integer identifiers for data-binding variables; zero, named _all, signals that every bound
 * property changed.
 */
package com.cyvimex.avalon;

/**
 * A data binding class
 */
public class BR {
  public static final int _all = 0;

  public static final int co_singleton = 1;

  public static final int o_singleton = 2;

  public static final int patient_data = 3;

  public static final int preferredLabRadiology = 4;
}
