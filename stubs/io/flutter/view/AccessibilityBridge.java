// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// Only the semantics node and its flags are used; no Flutter view feeds nodes here.
package io.flutter.view;

public class AccessibilityBridge {

    /** The semantics flags a node can carry, as bits. */
    public enum Flag {
        HAS_CHECKED_STATE(1 << 0),
        IS_CHECKED(1 << 1),
        IS_SELECTED(1 << 2),
        IS_BUTTON(1 << 3),
        IS_TEXT_FIELD(1 << 4),
        IS_FOCUSED(1 << 5),
        HAS_ENABLED_STATE(1 << 6),
        IS_ENABLED(1 << 7),
        IS_IN_MUTUALLY_EXCLUSIVE_GROUP(1 << 8),
        IS_HEADER(1 << 9),
        IS_OBSCURED(1 << 10),
        SCOPES_ROUTE(1 << 11),
        NAMES_ROUTE(1 << 12),
        IS_HIDDEN(1 << 13),
        IS_IMAGE(1 << 14),
        IS_LIVE_REGION(1 << 15),
        HAS_TOGGLED_STATE(1 << 16),
        IS_TOGGLED(1 << 17),
        HAS_IMPLICIT_SCROLLING(1 << 18);

        public final int value;

        Flag(int value) {
            this.value = value;
        }
    }

    /** One node of the semantics tree. */
    public static class SemanticsNode {
        private int flags;

        public boolean hasFlag(Flag flag) {
            return (flags & flag.value) != 0;
        }

        public void setFlags(int flags) {
            this.flags = flags;
        }
    }
}
