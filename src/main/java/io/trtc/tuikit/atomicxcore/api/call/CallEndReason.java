package io.trtc.tuikit.atomicxcore.api.call;

/**
 * Why a call ended, as reported to CallListener.onCallEnded.
 */
public enum CallEndReason {
    UNKNOWN,
    HANGUP,
    REJECT,
    NO_RESPONSE,
    OFFLINE,
    LINE_BUSY,
    CANCELED,
    OTHER_DEVICE_ACCEPTED,
    OTHER_DEVICE_REJECT,
    END_BY_SERVER
}
