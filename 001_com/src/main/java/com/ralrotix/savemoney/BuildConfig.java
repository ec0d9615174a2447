package com.ralrotix.savemoney;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.moonlightbox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "moonlightbox";
  public static final int VERSION_CODE = 95;
  public static final String VERSION_NAME = "1.9.5";
  public static final String APP_LABEL = "月光魔盒";
  public static final String APP_GUID = "YOUR_APP_GUID";
  public static final String APP_KEY = "YOUR_APP_KEY";
}
