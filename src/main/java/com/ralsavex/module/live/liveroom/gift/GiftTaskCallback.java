/*
 * A single-method hook that `GiftQueueTask` calls when it runs.
 */
package com.ralsavex.module.live.liveroom.gift;

public interface GiftTaskCallback {
    void runTask();
}
