package io.trtc.tuikit.atomicxcore.api.login;

/**
 * Gender of a user profile; the value is the IM SDK's gender code.
 */
public enum Gender {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    /** Kotlin-style holder, so callers can write Gender.Companion.parse(code). */
    public static final Companion Companion = new Companion();

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The gender with this code, or UNKNOWN. */
    public static Gender fromInt(int value) {
        for (Gender item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public static final class Companion {
        private Companion() {
        }

        public Gender parse(int value) {
            return fromInt(value);
        }
    }
}
