/*
 * Extracts the inner trade entries from a nullable profile response, yielding null if any link in
 * the chain is missing.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo

internal object MyselfViewModelSellLivedata1 : Function1<GetMyProfileVo?, List<MyProfileItemInfo.TradeInfoInnerList>?> {
    /**
     * Only the first matching group is read, and null entries are dropped, so a result holds no
     * nulls.
     */
    override fun invoke(vo: GetMyProfileVo?): List<MyProfileItemInfo.TradeInfoInnerList>? {
        // Trade entries come from the first item of the group with type "13".
        return vo?.itemGroupList?.find { it?.groupType == "13" }
            ?.itemList?.getOrNull(0)
            ?.tradeInfo?.tradeList?.getOrNull(0)
            ?.innerTradeList
            ?.filterNotNull()
    }
}
