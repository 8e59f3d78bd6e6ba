/*
 * Handles a new VariousCardsObjectVo for MyselfFragmentV4 by pushing it into each child tab that
 * is a MyselfVariousFragment; other children are skipped, and an empty child list does nothing.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.VariousCardsObjectVo

/**
 * Desc : MyselfFragmentV4 注册 LiveData
 */
class MyselfFragmentV4RegisterLiveData3(private val fragment: MyselfFragmentV4) : ((VariousCardsObjectVo) -> Unit) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public override fun invoke(cardsObject: VariousCardsObjectVo) {
        if (PatchProxy.proxy(arrayOf(cardsObject), this, changeQuickRedirect, false, 20404, arrayOf(VariousCardsObjectVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val tabs = fragment.childFragments
        for (tab in tabs) {
            if (tab is MyselfVariousFragment) {
                // The tab throws IllegalArgumentException when handed the same instance it last
                // accepted, so the same object must not be delivered to it twice.
                tab.refreshArguments(cardsObject)
            }
        }
    }
}
