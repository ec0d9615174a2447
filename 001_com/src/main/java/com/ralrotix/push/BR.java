package com.ralrotix.push;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;
}
