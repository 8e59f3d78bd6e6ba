package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

object BuyLivedataMapper : (GetMyProfileVo?) -> MyProfileItemInfo.TradeInfoList? {
    /**
     * Returns the first trade entry of the first item in the first group of type "12". The result
     * is null when vo, the group list or any link on the way is null.
     */
    override fun invoke(vo: GetMyProfileVo?): MyProfileItemInfo.TradeInfoList? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            20915,
            arrayOf<Class<*>>(GetMyProfileVo::class.java),
            MyProfileItemInfo.TradeInfoList::class.java
        )
        // When a hot patch covers this method, PatchProxy returns the patch's result and the
        // lookup below is skipped.
        if (result.isSupported) {
            return result.result as MyProfileItemInfo.TradeInfoList?
        }
        // group type "12" holds the buyer's trade info
        val buyModel = vo?.itemGroupList?.firstOrNull {
            it?.groupType == "12"
        }
        // get(0) assumes itemList and tradeList hold at least one element when they are non-null.
        return buyModel?.itemList?.get(0)?.tradeInfo?.tradeList?.get(0)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
