package com.ralrotix.savemoney;

public class BR {
  public static final int _all = 0;

  public static final int item = 2;

  public static final int position = 4;

  public static final int viewModel = 5;
}
