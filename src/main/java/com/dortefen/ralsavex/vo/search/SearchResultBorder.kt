/*
 * Decides whether a list index falls inside a bordered range and which colour that border uses.
 * The raw strings start, end and borderColor are parsed lazily: isInBorder, isStart and isEnd each
 * call parseBorder first, and getParsedBorderColorInt resolves and caches the colour. Parsed
 * positions live in the public startPosition and endPosition, where -1 means not yet parsed or
 * absent.
 */
package com.dortefen.ralsavex.vo.search

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class SearchResultBorder {
    var borderColor // 边框颜色
            : String? = null
        private set
    var start // 边框开始位置索引
            : String? = null
        private set
    var end // 边框结束位置索引
            : String? = null
        private set
    /**
     * A value of -1 means unparsed or absent. parseBorder keeps retrying while either side is -1,
     * so a missing start makes every query parse again.
     */
    var startPosition = -1
    var endPosition = -1

    /**
     * Caches the resolved colour, with -1 as the empty marker. Opaque white is also -1 as a
     * ColorInt, so a white result is resolved again on each call.
     */
    @ColorInt
    var borderColorInt = -1

    private fun parseBorder() {
        // If a patch claims parseBorder, it replaces the whole parse, and the positions stay as
        // the patch leaves them.
        if (PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                34022,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        try {
            // Parsing runs only while either position is -1. Both are public vars, so setting them
            // from outside bypasses the strings.
            if (startPosition == -1 || endPosition == -1) {
                // For example, start "2" and end "5" give startPosition 2 and endPosition 6, so
                // the range covers indexes 2 through 6.
                startPosition = if (start != null) start!!.toInt() else -1
                // If this toInt throws, startPosition already holds its new value and endPosition
                // keeps its old one; the exception is then swallowed.
                endPosition = if (end != null) end!!.toInt() else -1
                // The +1 is skipped for -1 so that an absent end stays absent.
                if (endPosition != -1) {
                    endPosition += 1
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun getParsedBorderColorInt(): Int {
        val proxyResult = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            34023,
            arrayOf<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // The colour is resolved once. A non-null borderColor is parsed with Color.RED passed as
        // the second argument; otherwise the colour resource R.color.hn is fetched.
        if (borderColorInt == -1) {
            borderColorInt = if (borderColor != null) {
                UtilExport.PARSE.parseColor(borderColor!!, Color.RED)
            } else {
                UtilExport.APP.getColorById(R.color.hn)
            }
        }
        return borderColorInt
    }

    fun isInBorder(index: Int): Boolean {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(index),
            this,
            changeQuickRedirect,
            false,
            34021,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            Boolean::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        parseBorder()
        // Unparsed or negative bounds, or a start after the end, mean that no index is inside.
        if (startPosition < 0 || endPosition < 0) {
            return false
        }
        return if (startPosition > endPosition) {
            // For start "2" and end "5", indexes 2 to 6 return true, and 1 and 7 return false.
            false
        } else index <= endPosition && startPosition <= index
    }

    fun isEnd(index: Int): Boolean {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(index),
            this,
            changeQuickRedirect,
            false,
            34025,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            Boolean::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        parseBorder()
        // Compares with the already incremented endPosition, so end "5" matches index 6. When end
        // is absent, endPosition is -1 and only index -1 matches.
        return index == endPosition
    }

    fun isStart(index: Int): Boolean {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(index),
            this,
            changeQuickRedirect,
            false,
            34024,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            Boolean::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        parseBorder()
        // With start "2", only index 2 matches; if start is missing, only index -1 matches.
        return index == startPosition
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
