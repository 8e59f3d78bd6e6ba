// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry).
// No device identifier service is present: InitSdk reports the device as unsupported,
// tells the listener so, and never delivers an id.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    /** The SDK's code for "this device offers no identifier service". */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
