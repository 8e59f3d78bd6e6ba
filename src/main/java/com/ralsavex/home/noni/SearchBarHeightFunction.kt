/*
 * Adapts NoniHomeFragment.searchBarTotalHeight into a no-argument function returning an Int. The
 * height is read from the fragment on every invocation rather than captured once.
 */
package com.ralsavex.home.noni

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @description SearchBarHeight：NoniHomeFragment.getSearchBarTotalHeight 的函数引用
 */
class SearchBarHeightFunction(private val receiver: NoniHomeFragment) : Function0<Int> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    fun invoke2(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43787, arrayOf(), Int::class.javaObjectType).let {
            if (it.isSupported) return it.result as Int
            return receiver.searchBarTotalHeight
        }
    }

    override fun invoke(): Int {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43788, arrayOf(), Any::class.java).let {
            // A patched result replaces the call to invoke2 entirely. Otherwise invoke2 runs its
            // own patch check before reading the fragment.
            if (it.isSupported) return it.result as Int
            return invoke2()
        }
    }
}
