package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Why a co-guest or co-host request ended without an answer.
 */
public enum NoResponseReason {
    TIMEOUT(0);

    private final int value;

    NoResponseReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
