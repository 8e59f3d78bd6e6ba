// Stand-in for the device-fingerprint shell SDK (com.telriren, not served by any registry).
package com.telriren;

/** Log tags of the shell. */
public final class Tags {
    /** Tag under which the shell's agent reports its errors. */
    public static final String LOG_TAG = "FMAgent";

    private Tags() {
    }
}
