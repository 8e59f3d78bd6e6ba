/*
 * Supplies FallbackView's views: each call makes a new TextView in the parent's context, sized to
 * fill the parent's width and wrap its text height.
 */
package com.ralsavex.base.adapter.view

import android.view.ViewGroup
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 显示错误信息时View的创建者。
 */
internal object FallbackViewCreator : (ViewGroup) -> TextView {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(group: ViewGroup): TextView {
        // If PatchProxy marks the call supported, its result is cast and returned instead of
        // building a new view.
        val proxy = PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false, 36226, arrayOf(ViewGroup::class.java), TextView::class.java)
        if (proxy.isSupported) {
            return proxy.result as TextView
        }
        return TextView(group.context)
                .apply {
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
    }
}
