// Stand-in for the MobTech push SDK (com.mob, not served by any registry).
package com.mob.pushsdk;

public interface MobPushCallback<T> {

    void onCallback(T data);
}
