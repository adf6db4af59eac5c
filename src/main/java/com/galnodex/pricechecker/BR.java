/*
 * Ids of bindable variables, matched in setVariable and turned back into names by InnerBrLookup.
 */
package com.galnodex.pricechecker;

public class BR {
  public static final int _all = 0;

  public static final int binder = 1;

  public static final int listener = 2;

  public static final int viewModel = 3;

  public static final int warehouse = 4;
}
