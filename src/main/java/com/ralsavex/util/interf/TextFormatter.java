package com.ralsavex.util.interf;

import android.text.Spanned;

/**
 * Text formatter interface.
 */
public interface TextFormatter {

    /**
     * Served by ServiceRegistry.getTextFormatter() through a proxy over PriceFormatter.
     */
    String stripTags(String html);

    String unescapeHtml(String html);

    String encodeHtml(String html);

    String escapeHtml(String html);

    Spanned toSpanned(String html);

    Spanned applyColor(String html, int start, int end);

    Spanned applyBold(String html, int start, int end);

    Spanned applyUnderline(String html, int start, int end);

    /** The price text as a plain number without trailing zeros ("12.50" gives "12.5"); "" for null. */
    String formatPrice(String price);

    /** "¥" and formatPrice(price), the sign at symbolSizeSp and the number at numberSizeSp. */
    Spanned formatPrice(String price, int symbolSizeSp, int numberSizeSp);

    /** "¥" and formatPrice(price), for an original price; "" for an empty price. */
    String formatOriginalPrice(String price);
}
