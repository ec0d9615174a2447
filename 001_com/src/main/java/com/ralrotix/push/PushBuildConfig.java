/*
 * Compile-time constants for this module's build: release type, debug off, package name and
 * version.
 */
package com.ralrotix.push;

public final class PushBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.ralrotix.push";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
