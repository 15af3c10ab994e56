package com.brareto.aidraw.common;

public class BR {
  public static final int _all = 0;

  public static final int info = 5;

  public static final int viewModel = 9;
}
