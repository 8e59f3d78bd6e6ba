/*
 * Build-time constants for the SDK. SDK_VERSION is sent as base_sdk_version in init params unless
 * a debug override replaces it.
 */
package com.tencent.gaya.foundation.internal;

public final class SdkBuildConstants {
    public static final String BUILD_TYPE    = "release";

    public static final boolean IS_DEBUG     = false;

    public static final String SDK_VERSION   = "0.5.6";

    public static final String COMMIT_HASH   = "9be4e02";

    public static final String PACKAGE_NAME  = "com.tencent.gaya.foundation.apollo";
}
