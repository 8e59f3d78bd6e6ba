package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Last error of opening a local device.
 */
public enum DeviceError {
    NO_ERROR(0),
    NO_DEVICE_DETECTED(1),
    NO_SYSTEM_PERMISSION(2),
    NOT_SUPPORTED(3),
    OCCUPIED_ERROR(4),
    UNKNOWN_ERROR(5);

    private final int value;

    DeviceError(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or NO_ERROR for an unknown value. */
    public static DeviceError parse(int value) {
        for (DeviceError item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NO_ERROR;
    }
}
