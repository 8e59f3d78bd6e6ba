package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Where audio is played: the speaker or the earpiece.
 */
public enum AudioRoute {
    SPEAKERPHONE(0),
    EARPIECE(1);

    private final int value;

    AudioRoute(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or SPEAKERPHONE for an unknown value. */
    public static AudioRoute parse(int value) {
        for (AudioRoute item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return SPEAKERPHONE;
    }
}
