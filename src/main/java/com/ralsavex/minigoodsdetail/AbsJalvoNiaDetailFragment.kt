/*
 * Abstract detail-fragment contract: subclasses supply an exposure tracer, an info id, detail
 * navigation and a quality flag, and tabId must be assigned before any member reads it.
 */
package com.ralsavex.minigoodsdetail

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.zpm.explosuregoods.ExposureTracer

abstract class AbsJalvoNiaDetailFragment : BaseFragment() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * lateinit, so reading it before assignment throws; the hosting activity sets it right after
     * creating the fragment.
     */
    lateinit var tabId: String

    abstract fun getZpmGoods(): ExposureTracer?

    abstract fun getMInfoId(): String

    abstract fun jumpGoodsDetail(jumpUrl: String?, infoId: String?, metric: String?)
    
    abstract fun isQuality(): Boolean
}
