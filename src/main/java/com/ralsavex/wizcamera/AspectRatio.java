package com.ralsavex.wizcamera;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * A camera preview ratio x:y, written as "x:y" (spaces allowed, e.g. " 1 : 1 ").
 * {@link #toFloat()} gives x / y, the factor that turns the preview width into its height.
 */
public final class AspectRatio {

    /** Read by callers' patch checks; this class itself runs no patch hook. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    /**
     * @throws IllegalArgumentException when the text has no colon or either side is not an integer
     */
    public static AspectRatio parse(String s) {
        String compact = s.replaceAll(" ", "");
        int colon = compact.indexOf(':');
        if (colon == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + compact);
        }
        try {
            return of(Integer.parseInt(compact.substring(0, colon)), Integer.parseInt(compact.substring(colon + 1)));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + compact, e);
        }
    }

    public float toFloat() {
        return (float) x / y;
    }
}
