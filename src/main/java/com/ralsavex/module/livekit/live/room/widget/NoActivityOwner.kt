/*
 * A function object whose invocation always returns null, typed Nothing?.
 */
package com.ralsavex.module.livekit.live.room.widget

internal object NoActivityOwner : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
