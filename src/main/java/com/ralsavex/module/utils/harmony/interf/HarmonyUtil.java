package com.ralsavex.module.utils.harmony.interf;

/**
 * Whether the device runs HarmonyOS, and which version.
 */
public interface HarmonyUtil {

    /** The major version number, or 0 when not HarmonyOS or unknown. */
    int harmonyOsMajorVersion();

    /** The full version string, or "" when not HarmonyOS. */
    String harmonyOsVersion();

    boolean isHarmonyOs();
}
