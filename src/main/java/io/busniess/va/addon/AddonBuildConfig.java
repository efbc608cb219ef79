/*
 * Compile-time build constants for the addon: debug and logging flags, build type, version, and
 * the addon and host application identifiers.
 */
package io.busniess.va.addon;

public final class AddonBuildConfig {
  /**
   * These constants are inlined into callers at compile time, so any change requires rebuilding
   * the code that reads them.
   */
  public static final boolean DEBUG = false;
  public static final String ADDON_APPLICATION_ID = "com.hy.gb.happyplanet.cwly.addon";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 280000000;
  public static final String VERSION_NAME = "2.8";
  public static final String APPLICATION_ID = "com.hy.gb.happyplanet.cwly";
  public static final boolean LOGGING_ENABLED = false;
}
