/*
 * A function object that always returns null when invoked, typed Nothing?.
 */
package com.ralsavex.module.livekit.live.room.widget

internal object NoActivityOwnerFallback : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
