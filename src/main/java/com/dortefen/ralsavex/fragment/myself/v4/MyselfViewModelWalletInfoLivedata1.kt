package com.dortefen.ralsavex.fragment.myself.v4

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.WalletInfo

/**
 * Null if any step is missing; with several type "15" groups, only the first is read.
 */
internal object MyselfViewModelWalletInfoLivedata1 : Function1<GetMyProfileVo?, WalletInfo?> {
    override fun invoke(vo: GetMyProfileVo?): WalletInfo? {
        // Wallet info comes from the first item of the group with type "15".
        return vo?.itemGroupList?.find { it?.groupType == "15" }
            ?.itemList?.getOrNull(0)
            ?.walletInfo
    }
}
