package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts a dimension in one of the TypedValue units (px, dp, sp, pt, in, mm) to pixels with the
 * context's display metrics.
 */
public final class UnitConverter {

    private UnitConverter() {
    }

    /** unit is a TypedValue.COMPLEX_UNIT_* constant; 0 (px) returns the value unchanged. */
    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
