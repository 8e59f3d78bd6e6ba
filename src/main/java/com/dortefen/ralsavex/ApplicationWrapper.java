package com.dortefen.ralsavex;

/**
 * Process-wide flags of the application start; the APM agent is started once per process.
 */
public final class ApplicationWrapper {

    private static volatile boolean nbsAppInitialized;

    private ApplicationWrapper() {
    }

    public static boolean isNBSAppInitialized() {
        return nbsAppInitialized;
    }

    public static void setNBSAppInitialized(boolean initialized) {
        nbsAppInitialized = initialized;
    }
}
