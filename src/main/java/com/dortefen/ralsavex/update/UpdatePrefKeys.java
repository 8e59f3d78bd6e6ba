package com.dortefen.ralsavex.update;

/**
 * Preference keys of the update download.
 */
public final class UpdatePrefKeys {

    /** The version number of the last package downloaded and verified. */
    public static final String KEY_VERSION_NUMBER = "update_version_number";

    private UpdatePrefKeys() {
    }
}
