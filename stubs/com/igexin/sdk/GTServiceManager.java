// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
// Starts the push service from a helper activity; there is no push service to start here.
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
