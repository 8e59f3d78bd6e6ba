package com.ralsavex.preload

import kotlinx.coroutines.Deferred

/**
 * Shared state of a preload: the result still being computed, or null when none is pending.
 */
object PreloadState {

    @Volatile
    var pendingDeferred: Deferred<*>? = null
}
