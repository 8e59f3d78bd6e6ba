package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Mirroring of the local camera preview.
 */
public enum MirrorType {
    AUTO(0),
    ENABLE(1),
    DISABLE(2);

    private final int value;

    MirrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or AUTO for an unknown value. */
    public static MirrorType parse(int value) {
        for (MirrorType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return AUTO;
    }
}
