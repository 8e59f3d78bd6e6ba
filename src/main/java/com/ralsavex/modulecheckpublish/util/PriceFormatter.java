package com.ralsavex.modulecheckpublish.util;

/**
 * Price text of the publish and order pages: the app's currency sign and the yuan amount without
 * trailing zero decimals ({@link com.dortefen.ralsavex.utils.PriceFormatter}).
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(String price) {
        return com.dortefen.ralsavex.utils.PriceFormatter.format(price);
    }

    public static String formatPrice(String price) {
        return format(price);
    }
}
