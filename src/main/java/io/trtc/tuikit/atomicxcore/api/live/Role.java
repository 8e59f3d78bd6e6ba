package io.trtc.tuikit.atomicxcore.api.live;

/**
 * Role of a user in a live room.
 */
public enum Role {
    OWNER(0),
    ADMIN(1),
    GENERAL_USER(2);

    private final int value;

    Role(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or GENERAL_USER for an unknown value. */
    public static Role parse(int value) {
        for (Role item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return GENERAL_USER;
    }
}
