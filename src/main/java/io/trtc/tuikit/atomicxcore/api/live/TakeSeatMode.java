package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Whether a viewer may take a seat freely or must apply to the host.
 */
public enum TakeSeatMode {
    FREE(0),
    APPLY(1);

    private final int value;

    TakeSeatMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or FREE for an unknown value. */
    public static TakeSeatMode parse(int value) {
        for (TakeSeatMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return FREE;
    }
}
