// Stand-in for the Huawei push agent SDK (com.huawei.android.pushagent.api.PushManager, not served
// by any registry): without the vendor's push service no token is ever delivered, so requesting
// one does nothing.
package com.huawei.android.pushagent.api;

import android.content.Context;

public class PushManager {

    public static void requestToken(Context context) {
    }
}
