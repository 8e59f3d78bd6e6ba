/*
 * Holds an optional, publicly settable list of ChrisOrderServiceVo entries as one group, with no
 * logic of its own.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo

class ChrisOrderServiceGroupVo {
    var newServiceGroup: List<ChrisOrderServiceVo>? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
