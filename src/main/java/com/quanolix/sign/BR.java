package com.quanolix.sign;

// Ids of the sign layouts' binding variables, numbered the same in every module.
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
