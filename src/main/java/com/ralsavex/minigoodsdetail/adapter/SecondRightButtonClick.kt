/*
 * Routes to the second right button's link from a goods item's button info, navigating from the
 * held fragment when invoked.
 */
package com.ralsavex.minigoodsdetail.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.minigoodsdetail.AbsJalvoNiaDetailFragment
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo

import app.router.RouteHelper

class SecondRightButtonClick(
    private val goodsVo: MGDItemGoodsVo,
    private val fragment: AbsJalvoNiaDetailFragment
) :
    Function0<Unit> {
    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // An installed Robust patch can take over this call, which skips the body.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                51476,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // getOrNull(1) gives null instead of throwing when the list is missing or has fewer than
        // two entries, and that null still reaches the router.
        RouteHelper.parseRouteBusFromString(
            goodsVo.buttonInfo?.rightButton?.getOrNull(1)?.jumpUrl
        ).navigate(fragment)
    }
}
