/*
 * Maps a profile response to the first trade entry of the first item in the first item group whose
 * type is "12". It returns null when the response, the group list or any link on that path is
 * missing. A patch installed through changeQuickRedirect can take over the call before the lookup
 * runs.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

object BuyLivedataMapper : (GetMyProfileVo?) -> MyProfileItemInfo.TradeInfoList? {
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
        if (result.isSupported) {
            return result.result as MyProfileItemInfo.TradeInfoList?
        }
        // group type "12" holds the buyer's trade info
        val buyModel = vo?.itemGroupList?.firstOrNull {
            it?.groupType == "12"
        }
        // An empty itemList or tradeList also yields null.
        return buyModel?.itemList?.firstOrNull()?.tradeInfo?.tradeList?.firstOrNull()
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
