package com.brasatra.chewuyou;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = false;
  public static final String APPLICATION_ID = "com.brasatra.chewuyou";
  public static final String BUILD_TYPE = "release";
  public static final boolean USE_CANARY = false;
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.2.2";
}
