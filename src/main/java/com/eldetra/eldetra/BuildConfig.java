package com.eldetra.eldetra;

/**
 * Build constants of the app (what the Android build tools would generate). VERSION_CODE is the
 * installed version that SplashActivity compares with the version file.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.eldetra.eldetra";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 154;
}
