package io.trtc.tuikit.atomicxcore.api.view;

/**
 * How video fills its view: cropped to fill it, or fitted inside it.
 */
public enum FillMode {
    FILL(0),
    FIT(1);

    private final int value;

    FillMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or FILL for an unknown value. */
    public static FillMode parse(int value) {
        for (FillMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return FILL;
    }
}
