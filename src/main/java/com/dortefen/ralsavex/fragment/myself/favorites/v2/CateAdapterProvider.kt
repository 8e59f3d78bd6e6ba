/*
 * Returns a new CategoryFragment.ItemAdapter each time it is invoked as a no-argument function
 * object. PatchProxy is checked first, and a supported result is returned instead.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.fragment.myself.favorites.v2.child.CategoryFragment

object CateAdapterProvider : Function0<CategoryFragment.ItemAdapter> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(): CategoryFragment.ItemAdapter {
        val proxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20410,
            arrayOf<Class<*>>(),
            CategoryFragment.ItemAdapter::class.java
        )
        // When the proxy handles the call, its result is cast and returned, and no adapter is
        // built here.
        if (proxyResult.isSupported) {
            return proxyResult.result as CategoryFragment.ItemAdapter
        }

        return CategoryFragment.ItemAdapter()
    }
}
