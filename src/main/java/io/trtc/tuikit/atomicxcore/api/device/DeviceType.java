package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Kinds of local media device a room can open or close.
 */
public enum DeviceType {
    MICROPHONE(0),
    CAMERA(1),
    SCREEN_SHARE(2);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or MICROPHONE for an unknown value. */
    public static DeviceType parse(int value) {
        for (DeviceType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return MICROPHONE;
    }
}
