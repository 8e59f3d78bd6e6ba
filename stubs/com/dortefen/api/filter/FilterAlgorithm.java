// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Native set-up of the filter algorithms.
package com.dortefen.api.filter;

public final class FilterAlgorithm {
    private static boolean initialized;

    private FilterAlgorithm() {
    }

    public static void nativeInitialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
