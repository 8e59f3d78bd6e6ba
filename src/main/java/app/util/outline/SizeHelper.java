package app.util.outline;

import app.util.impl.UtilRegistry;

/**
 * Size sums used when laying out chat bubbles.
 */
public final class SizeHelper {

    private SizeHelper() {
    }

    /**
     * Returns base (pixels) plus dp converted to pixels.
     */
    public static int addDp(float dp, int base) {
        return UtilRegistry.getMathUtil().dp2px(dp) + base;
    }
}
