package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Layout of the video of connected hosts; the value is the engine's layout template id.
 */
public enum CoHostLayoutTemplate {
    GRID(1),
    FLOAT(2);

    private final int value;

    CoHostLayoutTemplate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or GRID for an unknown value. */
    public static CoHostLayoutTemplate parse(int value) {
        for (CoHostLayoutTemplate item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return GRID;
    }
}
