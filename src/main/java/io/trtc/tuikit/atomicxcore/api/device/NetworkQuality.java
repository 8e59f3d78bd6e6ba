package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Network quality levels reported for a user, from UNKNOWN to DOWN.
 */
public enum NetworkQuality {
    UNKNOWN(0),
    EXCELLENT(1),
    GOOD(2),
    POOR(3),
    BAD(4),
    VERY_BAD(5),
    DOWN(6);

    private final int value;

    NetworkQuality(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or UNKNOWN for an unknown value. */
    public static NetworkQuality parse(int value) {
        for (NetworkQuality item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
