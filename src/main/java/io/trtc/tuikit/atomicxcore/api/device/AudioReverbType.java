package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Voice reverb effects, in the order of the audio effect manager's reverb types.
 */
public enum AudioReverbType {
    NONE(0),
    KTV(1),
    SMALL_ROOM(2),
    AUDITORIUM(3),
    DEEP(4),
    LOUD(5),
    METALLIC(6),
    MAGNETIC(7);

    private final int value;

    AudioReverbType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or NONE for an unknown value. */
    public static AudioReverbType parse(int value) {
        for (AudioReverbType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NONE;
    }
}
