package io.trtc.tuikit.atomicxcore.api.live;

/**
 * What moving a user to an occupied seat does.
 */
public enum MoveSeatPolicy {
    ABORT_WHEN_OCCUPIED(0),
    FORCE_REPLACE(1),
    SWAP_POSITION(2);

    private final int value;

    MoveSeatPolicy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or ABORT_WHEN_OCCUPIED for an unknown value. */
    public static MoveSeatPolicy parse(int value) {
        for (MoveSeatPolicy item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return ABORT_WHEN_OCCUPIED;
    }
}
