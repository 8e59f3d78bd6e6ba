package io.trtc.tuikit.atomicxcore.api.barrage;

/**
 * Kind of a barrage message: plain text or custom data.
 */
public enum BarrageType {
    TEXT(0),
    CUSTOM(1);

    private final int value;

    BarrageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or TEXT for an unknown value. */
    public static BarrageType parse(int value) {
        for (BarrageType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return TEXT;
    }
}
