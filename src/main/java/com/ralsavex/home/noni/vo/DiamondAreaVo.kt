/*
 * Holds three nullable lists of NoniComponentVo.DiamondItem, named for two rows and a second page,
 * plus diamondSessionId; each property is null until set and read-only outside the class.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class DiamondAreaVo {

    var itemListRow1: List<NoniComponentVo.DiamondItem>? = null
        private set
    var itemListRow2: List<NoniComponentVo.DiamondItem>? = null
        private set
    var itemListPage2: List<NoniComponentVo.DiamondItem>? = null
        private set
    var diamondSessionId: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
