// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry).
// The native library is absent, so loading does nothing.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
