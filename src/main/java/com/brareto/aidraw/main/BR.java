package com.brareto.aidraw.main;

public class BR {
  public static final int _all = 0;

  public static final int avatarViewModel = 1;

  public static final int bean = 2;

  public static final int data = 3;

  public static final int detailViewModel = 4;

  public static final int info = 5;

  public static final int item = 6;

  public static final int jobBean = 7;

  public static final int referenceImage = 8;

  public static final int viewModel = 9;

  public static final int status = 10;

  public static final int types = 11;

  public static final int workItem = 12;

  public static final int artType = 13;

  public static final int goodsBean = 14;

  public static final int keyword = 15;

  public static final int makeDetailViewModel = 16;

  public static final int models = 17;

  public static final int sizeBean = 18;

  public static final int vm = 19;
}
