package de.jalbetro.gfi.prueferapp;

import de.jalbetro.gfi.prueferapplib.app.AppBuildTarget;

/**
 * Build Info.
 */
@SuppressWarnings("all")
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final AppBuildTarget BUILD_TARGET = AppBuildTarget.PROD;
  public static final String APPLICATION_ID = "de.jalbetro.gfi.prueferapp";
  public static final String BUILD_TYPE = "release";
  public static final int API_LEVEL = 4;
  public static final int VERSION_CODE = 79;
  public static final String VERSION_NAME = "1.7.9";
  public static final String SERVER_URL = "https://appserver.example";
  public static final int termsOfUseVersion = 1;
  public static final int privacyProtectionVersion = 1;
  public static final long BUILD_TIME = 1701267576163L;

}
