/*
 * Collects the tracker's finishedCount flow into a collector that updates this delegate's timings,
 * and resets the tracker when collection ends, fails or is cancelled.
 */
package com.ralsavex

import app.lifecycle.NetworkCallTracker

suspend fun LifecycleDelegate.onActivityPostCreated3(
    callQueue: NetworkCallTracker
) {
    try {
        callQueue.finishedCount.collect(LifecycleDelegateOnActivityPostCreated3Collector(callQueue, delegate = this))
    } finally {
        callQueue.reset()
    }
}
