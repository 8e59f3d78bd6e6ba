package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Whether this live room is connected to another host's room.
 */
public enum CoHostStatus {
    DISCONNECTED(0),
    CONNECTED(1);

    private final int value;

    CoHostStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or DISCONNECTED for an unknown value. */
    public static CoHostStatus parse(int value) {
        for (CoHostStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return DISCONNECTED;
    }
}
