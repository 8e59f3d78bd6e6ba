/*
 * Holds a guide image URL, with its width and height as strings, and derives an aspect ratio from
 * them. aspectRatio consults PatchProxy first and then parses both dimensions, returning null
 * unless both parse to positive numbers.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@Keep
class NoniTabGuideDto(
    val img: String? = null,
    val width: String? = null,
    val height: String? = null,
) {
    val aspectRatio: Float?
        get() {
            val resultProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 45523,
            arrayOf<Class<*>>(), Float::class.javaObjectType)
            if (resultProxy.isSupported) {
                return resultProxy.result as Float?
            }
            val width = width
            // A null or empty dimension gives null before any parsing.
            if (width == null || width.isEmpty()) return null
            val height = height
            if (height == null || height.isEmpty()) return null
            try {
                // Text that cannot be parsed falls back to 0, which the positivity check then
                // rejects. For example, "750" and "375" give 2.0, while "abc" and "375" give null.
                val widthValue = width.toFloatOrNull() ?: 0f
                val heightValue = height.toFloatOrNull() ?: 0f
                return if (widthValue > 0 && heightValue > 0) {
                    // Calculate the aspect ratio
                    widthValue / heightValue
                } else null
            } catch (_: Throwable) {
            }
            return null
        }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
