/*
 * Splits a string into plain and brace-enclosed segments and colors them. containsValidRichText
 * checks that the braces form at least one flat, closed pair. split cuts the text into alternating
 * type-0 and type-1 segments. colorRichText appends each segment to a SpannableStringBuilder and
 * colors it by type. A string that fails the check comes back as one type-0 segment with its
 * braces kept.
 */
package app.file.impl

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.ralsavex.module.coreutils.interf.ParseRichTextUtil
import com.ralsavex.module.coreutils.interf.ParseRichTextUtil.RichTextSegment

class RichTextParser : ParseRichTextUtil {

    companion object {
        /**
         * Shared instance; the class holds no state, so callers can reuse it freely.
         */
        @JvmField
        val instance = RichTextParser()
    }

    override fun colorRichText(
        str: String?,
        @ColorInt normalTextColorInt: Int,
        @ColorInt richTextColorInt: Int
    ): CharSequence? {
        val richTextList = split(str)
        return if (richTextList == null) {
            null
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            richTextList.forEach {
                spannableStringBuilder.append(it.text)
                val isBolds = it.type == 1
                // The span covers only the segment just appended, from the current length minus
                // its length up to the current length. For "a{b}c" that gives [0,1) normal, [1,2)
                // rich and [2,3) normal. Empty segments get zero-length spans.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(if (isBolds) richTextColorInt else normalTextColorInt),
                    spannableStringBuilder.length - it.text.length,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannableStringBuilder
        }
    }

    override fun containsValidRichText(str: String?): Boolean {
        if (str == null || str.isBlank()) {
            return false
        }
        var hasPair = false
        var stack = 0
        str.forEach {
            if (it == '{') {
                // A second '{' before the first one closes means nesting, which is rejected, so
                // "{{b}}" is false while "{a}{b}" is true.
                if (stack != 0) {
                    return false
                }
                stack++
                hasPair = true
            } else if (it == '}') {
                if (stack == 0) {
                    return false
                }
                stack--
            }
        }
        return hasPair && stack == 0
    }

    override fun split(str: String?): List<ParseRichTextUtil.RichTextSegment>? {
        if (str == null) return null
        var text: String = str
        // 类型0为普通文本，类型1为花括号内的文本
        if (!containsValidRichText(text)) return listOf(RichTextSegment(0, text))
        val list = mutableListOf<RichTextSegment>()
        // The check above ensures each '{' comes before the next '}', so start is below end. A
        // leading pair yields an empty type-0 prefix, so "{b}" gives "", "b", "".
        while (text.contains("{") && text.contains("}")) {
            val start = text.indexOf("{")
            val end = text.indexOf("}")
            val prefix = text.substring(0, start)
            list.add(RichTextSegment(0, prefix))
            val center = text.substring(start + 1, end)
            list.add(RichTextSegment(1, center))
            text = text.substring(end + 1)
        }
        list.add(RichTextSegment(0, text))
        return list
    }
}
