/*
 * Supplies the status bar height as a function object, so it can be passed straight to lazy as an
 * initializer. invoke delegates to a private lookup that reads the height from UtilExport.
 */
package com.ralsavex.module.livekit.live.room.widget.sticker

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Implementing () -> Int lets this object stand in anywhere a function returning an Int is
 * expected.
 */
object StatusBarHeightProvider : () -> Int {
    /** Robust 热修复入口。 */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 65339, arrayOf<Class<*>>(), Any::class.java)
        // When PatchProxy reports the call as supported, its result replaces the lookup.
        if (patchProxy.isSupported) return patchProxy.result as Int
        return getStatusBarHeight()
    }

    /**
     * 获取状态栏高度
     */
    private fun getStatusBarHeight(): Int = run {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 65338, arrayOf<Class<*>>(), Int::class.javaObjectType)
        if (patchProxy.isSupported) patchProxy.result as Int else UtilExport.STATUS_BAR.getStatusBarHeight()
    }
}
