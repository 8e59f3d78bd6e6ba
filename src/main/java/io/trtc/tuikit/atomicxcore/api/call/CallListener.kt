/*
 * Declares call lifecycle callbacks whose default bodies do nothing, so a subclass overrides only
 * the events it needs to handle.
 */
package io.trtc.tuikit.atomicxcore.api.call

/**
 * Call lifecycle callback.
 */
abstract class CallListener {

    open fun onCallReceived(callId: String, mediaType: CallMediaType, userData: String) {}

    open fun onCallStarted(callId: String, mediaType: CallMediaType) {}

    open fun onCallEnded(
        callId: String,
        mediaType: CallMediaType,
        reason: CallEndReason,
        userId: String
    ) {}
}
