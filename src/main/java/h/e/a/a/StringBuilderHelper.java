package h.e.a.a;

import app.util.impl.UtilRegistry;

/**
 * Small shared steps of the live floating window.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** The position marginDp (in dp) in from the far end of a span of total pixels. */
    public static int calcOffset(float marginDp, int total) {
        return total - UtilRegistry.getMathUtil().dp2px(marginDp);
    }
}
