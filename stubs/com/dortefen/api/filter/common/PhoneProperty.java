// Stand-in for the native GL filter SDK (com.dortefen.api.filter, shipped as a prebuilt library with
// native code; no registry serves it). Per-device switches for filters (none are closed here).
package com.dortefen.api.filter.common;

public final class PhoneProperty {
    private static final PhoneProperty INSTANCE = new PhoneProperty();

    private PhoneProperty() {
    }

    public static PhoneProperty instance() {
        return INSTANCE;
    }

    /** Comma-separated names of filters this device must not offer; null for none. */
    public String getClosedFilters() {
        return null;
    }

    public boolean isCloseSomeFilter() {
        return false;
    }

    public boolean isCloseCPUFilter() {
        return false;
    }
}
