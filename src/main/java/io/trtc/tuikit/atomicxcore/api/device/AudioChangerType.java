package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Voice changer effects, in the order of the audio effect manager's changer types.
 */
public enum AudioChangerType {
    NONE(0),
    CHILD(1),
    LITTLE_GIRL(2),
    MAN(3),
    HEAVY_METAL(4),
    COLD(5),
    FOREIGNER(6),
    TRAPPED_BEAST(7),
    FATSO(8),
    STRONG_CURRENT(9),
    HEAVY_MACHINERY(10),
    ETHEREAL(11);

    private final int value;

    AudioChangerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or NONE for an unknown value. */
    public static AudioChangerType parse(int value) {
        for (AudioChangerType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NONE;
    }
}
