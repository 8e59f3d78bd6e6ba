package com.ixlelor.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting shared by the SDK.
 */
public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Rounds half up to the given number of decimal places and returns the plain text, without an
     * exponent and independent of the default locale. NaN and infinities are returned as they are.
     */
    public static String formatDecimal(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
