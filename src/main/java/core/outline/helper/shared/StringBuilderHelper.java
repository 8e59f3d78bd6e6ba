package core.outline.helper.shared;

import android.graphics.Paint;

/**
 * Small shared steps of the live poster view.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** A new paint, anti-aliased when asked. */
    public static Paint newPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }
}
