package com.ralsavex.home.lemon.feedfragment

import com.ralsavex.preload.PreloadState

// Waits for the pending deferred result, or returns null when none is set.
suspend fun refreshNow11(): Boolean? {
    // A non-Boolean result throws ClassCastException here instead of returning null.
    return PreloadState.pendingDeferred?.await() as Boolean?
}
