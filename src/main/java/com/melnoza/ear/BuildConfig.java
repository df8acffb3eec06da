package com.melnoza.ear;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melnoza.ear";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 341;
  public static final String VERSION_NAME = "3.4.1";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "43383034343246";
}
