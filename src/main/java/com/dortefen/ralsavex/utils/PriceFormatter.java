package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;

import java.math.BigDecimal;

/**
 * Price text in yuan: the currency sign (R.string.eh, as in {@link PriceTextUtils}) followed by
 * the amount, without trailing zero decimals (12.50 gives 12.5, 10.00 gives 10).
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** A yuan amount given as text; empty or unreadable text is shown as given after the sign. */
    public static String format(String price) {
        return prefix() + trimAmount(price);
    }

    public static String format(double price) {
        return format(String.valueOf(price));
    }

    /** A whole-yuan price such as an item's current price. */
    public static String formatPrice(int price) {
        return prefix() + price;
    }

    /** A price that already is text (for example a sale price without its sign). */
    public static String formatPriceText(String price) {
        return format(price);
    }

    /** An item's original whole-yuan price. */
    public static String formatOriPrice(int price) {
        return formatPrice(price);
    }

    private static String prefix() {
        return AppUtils.getContext().getString(R.string.eh);
    }

    private static String trimAmount(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String text = price.trim();
        try {
            BigDecimal amount = new BigDecimal(text).stripTrailingZeros();
            return amount.scale() < 0 ? amount.setScale(0).toPlainString() : amount.toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
