package io.trtc.tuikit.atomicxcore.api.live;

/**
 * How a host asks a seated user's device to open: FORCE_OPEN opens it at once, UNLOCK_ONLY only lets the user open it.
 */
public enum DeviceControlPolicy {
    FORCE_OPEN(0),
    UNLOCK_ONLY(1);

    private final int value;

    DeviceControlPolicy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or UNLOCK_ONLY for an unknown value. */
    public static DeviceControlPolicy parse(int value) {
        for (DeviceControlPolicy item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNLOCK_ONLY;
    }
}
