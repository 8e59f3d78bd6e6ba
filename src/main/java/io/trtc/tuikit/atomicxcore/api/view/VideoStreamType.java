package io.trtc.tuikit.atomicxcore.api.view;

/**
 * Which stream of a participant a view shows: the camera or the screen share.
 */
public enum VideoStreamType {
    CAMERA(0),
    SCREEN(1);

    private final int value;

    VideoStreamType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or CAMERA for an unknown value. */
    public static VideoStreamType parse(int value) {
        for (VideoStreamType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return CAMERA;
    }
}
