/*
 * Immutable label image for a title, given as a URL with a width and height. toString, hashCode
 * and equals are written by hand. Each one first asks PatchProxy, through changeQuickRedirect, and
 * returns the patched result when a patch supports that method.
 */
package com.ralsavex.kickhome.vo.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 标题标签实体类
 *
 */
data class KickTitleLabelVo(
        val labelUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0
) {

    override fun toString(): String {
        // If no patch is installed, the output uses the same format as the generated data-class
        // toString.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34868, arrayOf<Class<*>?>(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else {
            "KickTitleLabelVo(labelUrl=$labelUrl, width=$width, height=$height)"
        }
    }

    override fun hashCode(): Int {
        // A patched hash is returned as is, so a patch must keep it consistent with the patched
        // equals.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34869, arrayOf<Class<*>?>(), Int::class.java)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        val labelUrl = labelUrl
        // Integer.valueOf(x).hashCode() equals x; so, with labelUrl null, width 2 and height 3,
        // the result is (0*31+2)*31+3 = 65.
        return ((labelUrl?.hashCode() ?: 0) * 31 + Integer.valueOf(width).hashCode()) * 31 + Integer.valueOf(height).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The expected return type is the primitive boolean class, which matches the JVM signature
        // of equals.
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34870, arrayOf<Class<*>?>(Any::class.java), Boolean::class.javaPrimitiveType)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else if (this === other) {
            true
        } else if (other is KickTitleLabelVo) {
            // All three properties are compared, the same set that hashCode uses, so equal labels
            // always hash equally.
            labelUrl == other.labelUrl && width == other.width && height == other.height
        } else {
            false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
