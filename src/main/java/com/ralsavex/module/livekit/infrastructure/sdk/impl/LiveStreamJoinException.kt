package com.ralsavex.module.livekit.infrastructure.sdk.impl

/**
 * A failed join of a live stream, carrying the SDK's error code so callers can tell failures apart.
 */
class LiveStreamJoinException(
    val code: Int,
    message: String
) : Exception(message)
