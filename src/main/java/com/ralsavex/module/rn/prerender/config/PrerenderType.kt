/*
 * Tells whether a prerendered app is kept permanently or only temporarily.
 */
package com.ralsavex.module.rn.prerender.config

import com.meituan.robust.ChangeQuickRedirect

/**
 * 预加载类型：永久预加载 / 临时预加载
 */
enum class PrerenderType {
    /** 永久预加载 */
    PERMANENT,

    /** 临时预加载 */
    TEMPORARY
    /**
     * Kotlin requires this semicolon to end the constant list before the companion object.
     */
    ;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
