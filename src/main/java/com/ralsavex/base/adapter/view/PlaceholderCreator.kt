/*
 * Creates the views for Placeholder: each call builds a new ZZPlaceholderLayout in the parent's
 * context, leaving layout parameters to Placeholder.configureView.
 */
package com.ralsavex.base.adapter.view

import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

/**
 * [ZZPlaceholderLayout]外化创建者。
 */
internal object PlaceholderCreator : (ViewGroup) -> ZZPlaceholderLayout {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(group: ViewGroup): ZZPlaceholderLayout {
        // A supported PatchProxy result is cast and returned instead of a new layout.
        val proxy = PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false, 36234, arrayOf(ViewGroup::class.java), ZZPlaceholderLayout::class.java)
        if (proxy.isSupported) {
            return proxy.result as ZZPlaceholderLayout
        }
        return ZZPlaceholderLayout(group.context)
    }
}
