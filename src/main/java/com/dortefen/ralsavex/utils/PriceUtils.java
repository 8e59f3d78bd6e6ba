package com.dortefen.ralsavex.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;

/**
 * Prices the server sends in fen (price_f strings), shown in yuan: as plain text ("12.5") or as a
 * span with the yen sign and the decimals in the small size and the integer part in the big size (sp).
 */
public class PriceUtils {

    private static final String YEN = "\u00a5";

    private static final int DEFAULT_SMALL = 12;

    private static final int DEFAULT_BIG = 16;

    private PriceUtils() {
    }

    /**
     * Fen to yuan with no trailing zeros: "1250" -> "12.5", "1200" -> "12". Text that is no number
     * comes back as it is; null or empty gives "0".
     */
    public static String formatPrice(String priceFen) {
        if (TextUtils.isEmpty(priceFen)) {
            return "0";
        }
        try {
            BigDecimal yuan = new BigDecimal(priceFen.trim()).movePointLeft(2).stripTrailingZeros();
            return yuan.scale() <= 0 ? yuan.toBigInteger().toString() : yuan.toPlainString();
        } catch (NumberFormatException e) {
            return priceFen;
        }
    }

    public static Spanned formatPrice(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize, false);
    }

    /**
     * boldInteger: the integer part is also drawn bold.
     */
    public static Spanned formatPrice(String priceFen, int smallSize, int bigSize, boolean boldInteger) {
        return buildSpan(formatPrice(priceFen), smallSize, bigSize, boldInteger, true);
    }

    public static Spanned format(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize);
    }

    public static Spanned formatSpanned(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize);
    }

    public static Spanned formatPriceSpanned(String priceFen) {
        return formatPrice(priceFen, DEFAULT_SMALL, DEFAULT_BIG);
    }

    public static Spanned toPriceSpanned(String priceFen) {
        return formatPriceSpanned(priceFen);
    }

    public static Spanned getPriceText(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize);
    }

    public static Spanned getPriceSpan(String priceFen, int smallSize, int bigSize, boolean boldInteger) {
        return formatPrice(priceFen, smallSize, bigSize, boldInteger);
    }

    /**
     * An activity price: the same span, integer part bold.
     */
    public static Spanned getActPriceSpan(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize, true);
    }

    /**
     * Like formatPrice(String, int, int) for the small price tags of list cards.
     */
    public static Spanned formatPriceSmall(String priceFen, int smallSize, int bigSize) {
        return formatPrice(priceFen, smallSize, bigSize);
    }

    /**
     * A credit (points) price: the number alone in the big size, no yen sign and no fen conversion.
     */
    public static Spanned creditSpanned(String creditPrice, int bigSize) {
        return buildSpan(TextUtils.isEmpty(creditPrice) ? "0" : creditPrice, bigSize, bigSize, false, false);
    }

    /**
     * The original price as "¥12.5"; from 10000 yuan on it is shortened to "¥1.2万" for narrow screens.
     */
    public static String formatOriginalPrice(String priceFen) {
        String yuan = formatPrice(priceFen);
        try {
            BigDecimal value = new BigDecimal(yuan);
            if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
                BigDecimal wan = value.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros();
                return YEN + (wan.scale() <= 0 ? wan.toBigInteger().toString() : wan.toPlainString()) + "\u4e07";
            }
        } catch (NumberFormatException e) {
            // not a number: shown as it is
        }
        return YEN + yuan;
    }

    /**
     * The original price as "¥12.5", never shortened (large screens).
     */
    public static String formatOriginalPriceLarge(String priceFen) {
        return YEN + formatPrice(priceFen);
    }

    private static Spanned buildSpan(String yuan, int smallSize, int bigSize, boolean boldInteger, boolean withYen) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (withYen) {
            builder.append(YEN);
            builder.setSpan(new AbsoluteSizeSpan(smallSize, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = yuan.indexOf('.');
        String integer = dot < 0 ? yuan : yuan.substring(0, dot);
        int start = builder.length();
        builder.append(integer);
        builder.setSpan(new AbsoluteSizeSpan(bigSize, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (boldInteger) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (dot >= 0) {
            start = builder.length();
            builder.append(yuan.substring(dot));
            builder.setSpan(new AbsoluteSizeSpan(smallSize, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
