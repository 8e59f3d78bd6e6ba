// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk, not served by any registry).
// Reads the advertising id; no advertising id service is present, so the id stays null.
package com.miui.zeus.mimo.sdk.utils.clientinfo;

public class AdvertisingIdHelper {

    private String advertisingId;

    public static void a(AdvertisingIdHelper helper) {
        if (helper != null) {
            helper.advertisingId = null;
        }
    }

    public String getAdvertisingId() {
        return advertisingId;
    }
}
