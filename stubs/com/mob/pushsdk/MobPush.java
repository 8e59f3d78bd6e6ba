// Stand-in for the MobTech push SDK (com.mob, not served by any registry).
// No push service is present: the registration id is answered as null, alias and start/stop
// requests do nothing, and the added receivers are kept but never called.
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();

    private MobPush() {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        if (callback != null) {
            callback.onCallback(null);
        }
    }

    public static void setAlias(String alias) {
    }

    public static void deleteAlias() {
    }

    public static void stopPush() {
    }

    public static void restartPush() {
    }

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null) {
            receivers.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }
}
