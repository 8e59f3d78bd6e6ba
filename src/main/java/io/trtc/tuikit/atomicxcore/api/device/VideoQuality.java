package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Capture quality of the local camera.
 */
public enum VideoQuality {
    QUALITY_360P(1),
    QUALITY_540P(2),
    QUALITY_720P(3),
    QUALITY_1080P(4);

    private final int value;

    VideoQuality(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or QUALITY_1080P for an unknown value. */
    public static VideoQuality parse(int value) {
        for (VideoQuality item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return QUALITY_1080P;
    }
}
