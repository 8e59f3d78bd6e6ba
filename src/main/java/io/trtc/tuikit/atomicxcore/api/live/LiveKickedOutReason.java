package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Why the local user was removed from a live room.
 */
public enum LiveKickedOutReason {
    BY_ADMIN(0),
    BY_LOGGED_ON_OTHER_DEVICE(1),
    BY_SERVER(2),
    FOR_NETWORK_DISCONNECTED(3),
    FOR_JOIN_ROOM_STATUS_INVALID_DURING_OFFLINE(4),
    FOR_COUNT_OF_JOINED_ROOMS_EXCEED_LIMIT(5);

    private final int value;

    LiveKickedOutReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
