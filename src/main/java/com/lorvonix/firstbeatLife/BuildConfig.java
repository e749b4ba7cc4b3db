package com.lorvonix.firstbeatLife;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvonix.firstbeatLife";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 192;
  public static final String VERSION_NAME = "2.2.6";
  public static final String MOBILE_DISABLE_VERSION_CHECKS = "";
  public static final String MOBILE_ENDPOINT = "production";
  public static final String MOBILE_LOG_TO_CONSOLE = "false";
  public static final String MOBILE_LOG_TO_FILE = "true";
}
