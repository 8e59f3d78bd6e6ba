package io.trtc.tuikit.atomicxcore.api.view;

/**
 * Whether a core view publishes the local stream (PUSH_VIEW) or plays remote streams (PLAY_VIEW).
 */
public enum CoreViewType {
    PLAY_VIEW(0),
    PUSH_VIEW(1);

    private final int value;

    CoreViewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or PLAY_VIEW for an unknown value. */
    public static CoreViewType parse(int value) {
        for (CoreViewType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return PLAY_VIEW;
    }
}
