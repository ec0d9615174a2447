package com.ralrotix.bussiness;

public class BR {
  public static final int _all = 0;

  public static final int product = 1;

  public static final int productItem = 2;
}
