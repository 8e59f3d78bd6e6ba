package io.trtc.tuikit.atomicxcore.api.login;

/**
 * Who may add this user as a friend; the value is the IM SDK's allow-type code.
 */
public enum AllowType {
    ALLOW_ANY(0),
    NEED_CONFIRM(1),
    DENY_ANY(2);

    /** Kotlin-style holder, so callers can write AllowType.Companion.parse(code). */
    public static final Companion Companion = new Companion();

    private final int value;

    AllowType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The allow type with this code, or ALLOW_ANY. */
    public static AllowType fromInt(int value) {
        for (AllowType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return ALLOW_ANY;
    }

    public static final class Companion {
        private Companion() {
        }

        public AllowType parse(int value) {
            return fromInt(value);
        }
    }
}
