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
}
