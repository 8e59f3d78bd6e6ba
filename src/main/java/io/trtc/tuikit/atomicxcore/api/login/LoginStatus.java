package io.trtc.tuikit.atomicxcore.api.login;

/**
 * Whether a user is logged in to the SDK.
 */
public enum LoginStatus {
    UNLOGIN(0),
    LOGINED(1);

    private final int value;

    LoginStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant whose value matches, or UNLOGIN for an unknown value. */
    public static LoginStatus parse(int value) {
        for (LoginStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNLOGIN;
    }
}
