package app.foundation.ui.graphics;

import android.graphics.Paint;

/**
 * Creates the Paint objects the drawing code uses.
 */
public final class PaintHelper {

    private PaintHelper() {
    }

    /** A new default Paint, anti-aliased when [antiAlias] is true. */
    public static Paint createPaint(boolean antiAlias) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        return paint;
    }
}
