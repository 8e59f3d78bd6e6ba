package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Which engine the device store routes requests to: CALL goes to the call engine, the others to the room engine.
 */
public enum DeviceFocusOwner {
    NONE(0),
    LIVE(1),
    CALL(2);

    private final int value;

    DeviceFocusOwner(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or NONE for an unknown value. */
    public static DeviceFocusOwner parse(int value) {
        for (DeviceFocusOwner item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NONE;
    }
}
