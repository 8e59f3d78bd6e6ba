package com.ralsavex.modulecheckpublish.util;

import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.checkorder.util.TimeFormatUtils;

/**
 * Small helpers of the selling cards: the server's colours, count-downs and whether a picture
 * address is already a full address.
 */
public final class SellingViewUtil {

    private SellingViewUtil() {
    }

    public static int parseColor(String color, int defaultColor) {
        return CheckOrderUiUtils.parseColor(color, defaultColor);
    }

    /** Milliseconds left as "HH:mm:ss". */
    public static String formatCountDown(long millis) {
        return TimeFormatUtils.formatCountDown(millis);
    }

    /** Whether url is a full web address rather than a picture name. */
    public static boolean isFullImage(String url) {
        return CheckOrderUiUtils.isPhotoUrl(url);
    }
}
