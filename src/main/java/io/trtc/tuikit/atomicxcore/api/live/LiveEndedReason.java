package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Why a live room ended: closed by its host, or by the server.
 */
public enum LiveEndedReason {
    ENDED_BY_HOST(0),
    ENDED_BY_SERVER(1);

    private final int value;

    LiveEndedReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
