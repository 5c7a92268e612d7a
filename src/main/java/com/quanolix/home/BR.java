package com.quanolix.home;

/**
 * Variable ids of the home layouts, numbered as in every module.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
