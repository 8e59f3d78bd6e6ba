package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Whether a local device (microphone, camera, screen share) is capturing; CLOSED_BY_ADMIN when a room admin turned it off.
 */
public enum DeviceStatus {
    OFF(0),
    ON(1),
    CLOSED_BY_ADMIN(2);

    private final int value;

    DeviceStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or OFF for an unknown value. */
    public static DeviceStatus parse(int value) {
        for (DeviceStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return OFF;
    }
}
