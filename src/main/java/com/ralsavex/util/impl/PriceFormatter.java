package com.ralsavex.util.impl;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.ralsavex.util.interf.TextFormatter;

import java.math.BigDecimal;

/**
 * HTML text helpers behind ServiceRegistry.getTextFormatter(). The apply methods turn the html
 * into text and style the characters from start to end (clamped to the text) of that text.
 */
public class PriceFormatter implements TextFormatter {

    /** The color applyColor gives the range (the app's price red). */
    public static final int HIGHLIGHT_COLOR = 0xFFFF483B;

    private final StringHelper html = new StringHelper();

    /** The text without tags or entities. */
    @Override
    public String stripTags(String source) {
        return source == null ? "" : toSpanned(source).toString();
    }

    @Override
    public String unescapeHtml(String source) {
        return stripTags(source);
    }

    /** The text with &amp;, &lt;, &gt; and &quot; escaped (the same as escapeHtml). */
    @Override
    public String encodeHtml(String source) {
        return escapeHtml(source);
    }

    @Override
    public String escapeHtml(String source) {
        if (source == null) {
            return "";
        }
        return TextUtils.htmlEncode(source);
    }

    @Override
    public Spanned toSpanned(String source) {
        return html.fromHtml(source);
    }

    @Override
    public Spanned applyColor(String source, int start, int end) {
        return apply(source, start, end, new ForegroundColorSpan(HIGHLIGHT_COLOR));
    }

    @Override
    public Spanned applyBold(String source, int start, int end) {
        return apply(source, start, end, new StyleSpan(Typeface.BOLD));
    }

    @Override
    public Spanned applyUnderline(String source, int start, int end) {
        return apply(source, start, end, new UnderlineSpan());
    }

    @Override
    public String formatPrice(String price) {
        if (price == null) {
            return "";
        }
        String text = price.trim();
        try {
            return new BigDecimal(text).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    @Override
    public Spanned formatPrice(String price, int symbolSizeSp, int numberSizeSp) {
        SpannableStringBuilder text = new SpannableStringBuilder("¥").append(formatPrice(price));
        text.setSpan(new AbsoluteSizeSpan(symbolSizeSp, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (text.length() > 1) {
            text.setSpan(new AbsoluteSizeSpan(numberSizeSp, true), 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    @Override
    public String formatOriginalPrice(String price) {
        String number = formatPrice(price);
        return number.isEmpty() ? "" : "¥" + number;
    }

    private Spanned apply(String source, int start, int end, Object span) {
        SpannableStringBuilder text = new SpannableStringBuilder(toSpanned(source));
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        if (to > from) {
            text.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
