package com.ralrotix.account;

public class BR {
  public static final int _all = 0;

  public static final int loginActivity = 1;

  public static final int loginViewModel = 2;
}
