/*
 * Describes a rear icon: its text and two colors given as strings, which it turns into color ints
 * on demand. Each public getter goes through a private resolver to a lazy field, so each color
 * string is parsed at most once per instance and later calls reuse the result. When a color string
 * is null, a fixed default hex string is parsed instead, and the same default, already parsed to
 * an int, is passed as the second argument of parseColor. Every step first checks PatchProxy, and
 * a supported result short-circuits the rest of the chain.
 */
package com.ralsavex.module.meltevio.data

import android.graphics.Color
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class RearIconVo(
    /*文本颜色*/
    private val textColor: String?,
    /*边框色*/
    private val borderColor: String?,
    /*icon文案*/
    val text: String? = null
) {
    /**
     * All fields are null, so both colors fall back to their defaults and text is null.
     */
    constructor() : this(null, null, null)

    @Transient
    private val borderColorLazy = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56116,
            arrayOfNulls<Class<*>?>(0),
            Int::class.javaObjectType
        )
        // The lazy block asks PatchProxy for a boxed Integer, while the resolver and getter
        // methods ask for a primitive int.
        if (result.isSupported) {
            return@lazy result.result as Int
        } else {
            return@lazy UtilExport.PARSE.parseColor(
                borderColor ?: "#FFCFC1",
                Color.parseColor("#FFCFC1")
            )
        }
    }

    @Transient
    private val textColorLazy = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56118,
            arrayOfNulls<Class<*>?>(0),
            Int::class.javaObjectType
        )
        if (result.isSupported) {
            return@lazy result.result as Int
        } else {
            return@lazy UtilExport.PARSE.parseColor(
                textColor ?: "#FF674B",
                Color.parseColor("#FF674B")
            )
        }
    }

    private fun resolveTextColor(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56112,
            arrayOfNulls<Class<*>?>(0),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        } else {
            return textColorLazy.value
        }
    }

    fun getTextColor(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56114,
            arrayOfNulls<Class<*>?>(0),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        } else {
            return resolveTextColor()
        }
    }

    private fun resolveBorderColor(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56113,
            arrayOfNulls<Class<*>?>(0),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        } else {
            return borderColorLazy.value
        }
    }

    fun getBorderColor(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            56115,
            arrayOfNulls<Class<*>?>(0),
            Int::class.java
        )
        if (result.isSupported) {
            return result.result as Int
        } else {
            return resolveBorderColor()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
