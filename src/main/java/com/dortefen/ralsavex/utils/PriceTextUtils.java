/*
 * Builds price text for display. formatCount shortens counts of 10000 or more into 万 units, and
 * the span builders prepend the R.string.eh prefix (R.string.qe for the original-price variant),
 * then size and style the text with Android spans. Shared static span objects are reused across
 * calls; parsePriceInt and hasPricePrefix handle text that already carries the eh or me prefix,
 * and normalizePrice hands fen amounts to PriceFormatter.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.dortefen.ralsavex.R;

public class PriceTextUtils {

    /**
     * Sizes are in dip because the second argument is true; each SpannableString stores its own
     * range for a shared span object.
     */
    private static final AbsoluteSizeSpan smallSizeSpan 	= new AbsoluteSizeSpan(12, true);
    private static final AbsoluteSizeSpan mediumSizeSpan 	= new AbsoluteSizeSpan(16, true);
    private static final AbsoluteSizeSpan largeSizeSpan 	= new AbsoluteSizeSpan(40, true);
    private static final StyleSpan plainStyleSpan 			= new StyleSpan(Typeface.NORMAL);
    /**
     * A second normal-style object is needed because setting the same span object twice on one
     * Spannable moves it instead of adding a second range.
     */
    private static final StyleSpan plainStyleSpanRest 		= new StyleSpan(Typeface.NORMAL);

    public static String formatCount(String count) {
        if (StringUtils.isEmpty(count)) {
            count = "";
        } else {
            // count must parse as a float, otherwise Float.valueOf throws NumberFormatException;
            // values below 10000 are returned as given.
            Float countF = Float.valueOf(count);
            if (countF >= 10000) {
                // Subtracting 0.005 before %.2f makes the result round down: 15678 gives 1.5678 -
                // 0.005 = 1.5628, shown as "1.56万" rather than "1.57万".
                float c = (float) (countF / 10000 - 0.005);
                String strPrice = String.format("%.2f", c);
                count = strPrice + "万";
            }
        }
        return count;
    }

    public static Spanned buildPriceSpan(int price) {
        StringBuilder sb = new StringBuilder();
        String prefix = AppUtils.getContext().getString(R.string.eh);
        sb.append(prefix).append(String.valueOf(price));
        String source = sb.toString();
        SpannableString spannableString = new SpannableString(source);
        // Only index 0 to 1 is shrunk, so this relies on the prefix being one character; the
        // digits keep the view's own text size.
        spannableString.setSpan(smallSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpanRest, 1, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static Spanned buildFormattedPriceSpan(String price) {
        StringBuilder sb = new StringBuilder();
        String prefix = AppUtils.getContext().getString(R.string.eh);
        String priceText = formatCount(price);
        sb.append(prefix).append(priceText);
        String source = sb.toString();
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(smallSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpanRest, 1, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The last three characters get 16dp. For 15678 the text ends in "1.56万", so "56万" is
        // resized, while plain input such as "12.5" resizes "2.5".
        if (source.contains(".")) {
            spannableString.setSpan(mediumSizeSpan, source.length() - 3, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    public static Spanned buildFormattedIntPriceSpan(int price) {
        StringBuilder sb = new StringBuilder();
        String prefix = AppUtils.getContext().getString(R.string.eh);
        String priceText = formatCount(String.valueOf(price));
        sb.append(prefix).append(priceText);
        String source = sb.toString();
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(smallSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(plainStyleSpanRest, 1, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Integer text has no dot, so this applies only when formatCount switched to 万 units, that
        // is, for a price of 10000 or more.
        if (source.contains(".")) {
            spannableString.setSpan(mediumSizeSpan, source.length() - 3, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    public static Spanned buildSmallPriceSpan(String price) {
        SpannableString spannableString;
        if (StringUtils.isEmpty(price)) {
            spannableString = new SpannableString("");
        } else {
            // Text already starting with the eh or me prefix is not prefixed again.
            if (!hasPricePrefix(price)) {
                StringBuilder sb = new StringBuilder();
                String prefix = AppUtils.getContext().getString(R.string.eh);
                sb.append(prefix).append(price);
                price = sb.toString();
            }
            spannableString = new SpannableString(price);
            // dp2px already converts, so this span is in pixels, unlike the dip-based static
            // spans; getSpanFlags on a span not yet attached returns 0.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F));
            if (price.length() > 0) {
                spannableString.setSpan(absoluteSizeSpan, 0, 1, spannableString.getSpanFlags(absoluteSizeSpan));
            }
        }
        return spannableString;
    }

    public static int parsePriceInt(String price) {
        int priceInt = 0;
        if (!StringUtils.isEmpty(price)) {
            // Strips one character, matching a one-character prefix. Any text that Integer.valueOf
            // rejects, such as "12.50", yields 0, as does empty text.
            String priceTmp = hasPricePrefix(price) ? price.substring(1) : price;
            try {
                priceInt = Integer.valueOf(priceTmp);
            } catch (Exception e) {
            }
        }
        return priceInt;
    }

    /**
     * Null or empty text never counts as prefixed; either the eh or the me resource counts as a
     * prefix.
     */
    private static boolean hasPricePrefix(String str) {
        return str != null && str.length() != 0
                && (str.startsWith(AppUtils.getContext().getString(R.string.eh)) || str.startsWith(AppUtils.getContext().getString(R.string.me)));
    }

    /**
     * A price in fen (the "_f" fields) as yuan text, as app.util.PriceFormatter.formatPrice gives
     * it: "1000" gives "10", "1050" gives "10.50"; empty text gives "".
     */
    public static String normalizePrice(String priceFen) {
        return app.util.PriceFormatter.formatPrice(priceFen);
    }

    /**
     * Gives the same text as buildFormattedIntPriceSpan, but as a plain String without spans.
     */
    public static String formatPriceString(int price) {
        StringBuilder sb = new StringBuilder();
        String prefix = AppUtils.getContext().getString(R.string.eh);
        String priceText = formatCount(String.valueOf(price));
        sb.append(prefix).append(priceText);
        return sb.toString();
    }

    public static Spanned buildStrikethroughPrice(int price) {
        StringBuilder sb = new StringBuilder();
        String prefix = AppUtils.getContext().getString(R.string.eh);
        String priceText = formatCount(String.valueOf(price));
        sb.append(prefix).append(priceText);
        String source = sb.toString();
        SpannableString spannableString = new SpannableString(source);
        // A new StrikethroughSpan per call covers the whole text, prefix included.
        spannableString.setSpan(new StrikethroughSpan(), 0, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static Spanned buildStrikethroughOriginalPrice(int price) {
        StringBuilder sb = new StringBuilder();
        // Differs from buildStrikethroughPrice only in taking its prefix from R.string.qe.
        String prefix = AppUtils.getContext().getString(R.string.qe);
        String priceText = formatCount(String.valueOf(price));
        sb.append(prefix).append(priceText);
        String source = sb.toString();
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new StrikethroughSpan(), 0, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
