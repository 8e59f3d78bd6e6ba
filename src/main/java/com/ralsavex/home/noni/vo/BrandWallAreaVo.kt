/*
 * Holds uiType, a nullable list of NoniComponentVo.BrandItem and moreBrandJumpUrl, all null until
 * set and, through private setters, read-only outside the class.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class BrandWallAreaVo {
    var uiType: String? = null
        private set
    var brandItems: List<NoniComponentVo.BrandItem>? = null
        private set
    var moreBrandJumpUrl: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
