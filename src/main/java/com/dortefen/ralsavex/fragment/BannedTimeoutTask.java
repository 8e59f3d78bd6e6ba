/*
 * Runs 500 ms after a publish tap unless cancelled first. It publishes, clears the pending post,
 * resets the press time and logs a tracking event.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.LegoUtils;

class BannedTimeoutTask implements Runnable {
    private final PublishEditFragment owner;

    BannedTimeoutTask(PublishEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.publish();
        owner.cancelDelayedPublish();
        owner.pressStartTime = 0;
        LegoUtils.trackEventWithParam("PAGEPUBLISH", "PUBLISHBANNEDTIMEOUT",
                "step", "1");
    }
}
