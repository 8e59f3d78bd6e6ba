package io.trtc.tuikit.atomicxcore.api.call;

/**
 * A participant's part in a call: the one who called, one who was called, or not yet known.
 */
public enum CallRole {
    None,
    Caller,
    Called
}
