package io.trtc.tuikit.atomicxcore.api.call;

/**
 * Where a participant stands in a call: not in one, invited and not yet answered, or accepted.
 */
public enum CallParticipantStatus {
    None,
    Waiting,
    Accept
}
