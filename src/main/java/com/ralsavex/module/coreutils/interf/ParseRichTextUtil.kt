package com.ralsavex.module.coreutils.interf

/**
 * Contract for detecting, splitting and colouring rich-text markup in a string.
 */
interface ParseRichTextUtil {
    class RichTextSegment(val type: Int, val text: String)

    fun containsValidRichText(richText: String?): Boolean

    /** Null for a null string. */
    fun split(richText: String?): List<RichTextSegment>?

    /**
     * Returns a CharSequence rather than a String, so the result can carry per-segment colours;
     * null for a null string.
     */
    fun colorRichText(richText: String?, normalTextColorInt: Int, richTextColorInt: Int): CharSequence?
}
