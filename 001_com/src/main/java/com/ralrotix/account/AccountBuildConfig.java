/*
 * Fixed build constants for the account module: a release build with debug off, its application
 * id, and its version code and name.
 */
package com.ralrotix.account;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class AccountBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralrotix.account";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 95;

  public static final String VERSION_NAME = "1.9.5";
}
