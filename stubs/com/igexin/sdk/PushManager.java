// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
// No Getui push service is present: initialize does nothing, alias requests answer false, and
// no client id or message is ever delivered.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    /** Named by the app through reflection; there is no push service to hand the activity to. */
    public void registerPushActivity(Context context, Class<?> activityClass) {
    }

    public String getClientid(Context context) {
        return null;
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return false;
    }

    public void turnOnPush(Context context) {
    }

    public void turnOffPush(Context context) {
    }
}
