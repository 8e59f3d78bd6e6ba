/*
 * Ends the pull-to-refresh on MyselfFragmentV4 when a feed result arrives. The result's contents
 * are never inspected, nothing happens if ptrFrameLayout is null, and a redirect in
 * changeQuickRedirect can take over the call.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.myself.vo.MyselfFeedResultVo

/**
 * Desc : MyselfFragmentV4 注册 LiveData
 */
class MyselfFragmentV4RegisterLiveData6(private val fragment: MyselfFragmentV4) : ((MyselfFeedResultVo) -> Unit) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    public override fun invoke(feedResult: MyselfFeedResultVo) {
        if (PatchProxy.proxy(arrayOf(feedResult), this, changeQuickRedirect, false, 20406, arrayOf(MyselfFeedResultVo::class.java), Void.TYPE).isSupported) {
            return
        }
        fragment.ptrFrameLayout?.refreshComplete()
    }
}
