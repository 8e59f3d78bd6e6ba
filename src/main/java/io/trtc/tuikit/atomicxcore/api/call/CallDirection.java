package io.trtc.tuikit.atomicxcore.api.call;

/**
 * How a recorded call went for this user; Unknown until a record says otherwise.
 */
public enum CallDirection {
    Unknown,
    Missed,
    Incoming,
    Outgoing
}
