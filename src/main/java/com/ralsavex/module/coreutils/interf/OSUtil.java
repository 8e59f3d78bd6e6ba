package com.ralsavex.module.coreutils.interf;

/**
 * Vendor system checks (MIUI, Flyme). UtilExport.OS holds the shared instance.
 */
public interface OSUtil {

    boolean isMIUI();

    boolean isMIUI6Later();

    String getMIUIVersion();

    boolean isFlymeOS();

    boolean isFlymeOS4Later();

    String getFlymeOSVersion();
}
