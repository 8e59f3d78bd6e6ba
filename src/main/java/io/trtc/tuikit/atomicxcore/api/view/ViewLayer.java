package io.trtc.tuikit.atomicxcore.api.view;

/**
 * Layer of a custom view above (FOREGROUND) or below (BACKGROUND) a seat's video.
 */
public enum ViewLayer {
    FOREGROUND(0),
    BACKGROUND(1);

    private final int value;

    ViewLayer(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or FOREGROUND for an unknown value. */
    public static ViewLayer parse(int value) {
        for (ViewLayer item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return FOREGROUND;
    }
}
