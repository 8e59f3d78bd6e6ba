/*
 * Page-level model for the goods detail screen, holding the item list, the right and bottom
 * operations, recommendation info, the tab list and a page number. @Keep stops code shrinking from
 * removing or renaming the class and its members. Most properties have private setters, so other
 * code can only read them, while pageNum stays writable. currentTabInfo is derived from tabInfo on
 * first read and then cached.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.ArrayList

/**
 * 商品详情页数据类.
 */
@Keep
class MDGPageVo {
    var infoData: ArrayList<MGDItemTypeVo>? = null
        private set

    var rightOperation: MGDRightOperationVo? = null
        private set

    var bottomOperation: MGDBottomOperationVo? = null
        private set

    var pageNum = 0

    var needRecommendInfo: MGDNeedRecommendInfoVo? = null
        private set

    /**
     * Entries may be null, and currentTabInfo skips them.
     */
    var tabInfo: Array<MiniDetailGoodsTabInfoVo?>? = null
        private set

    /**
     * Picks the last non-null tab whose tabStatus equals "1". For entries [null, "1", "0", "1"]
     * that is the fourth one. A null tabInfo or no match gives null.
     */
    private val currentTabInfoLazy: Lazy<MiniDetailGoodsTabInfoVo?> = lazy {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 51690,
            arrayOfNulls<Class<*>>(0), MiniDetailGoodsTabInfoVo::class.java
        )
        if (result.isSupported) {
            result.result as MiniDetailGoodsTabInfoVo?
        } else {
            // 取最后一个状态为"1"的tab
            tabInfo?.filterNotNull()?.lastOrNull {
                "1" == it.tabStatus
            }
        }
    }

    val currentTabInfo: MiniDetailGoodsTabInfoVo?
        get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    51689,
                    arrayOfNulls<Class<*>>(0),
                    MiniDetailGoodsTabInfoVo::class.java)
            return if (result.isSupported) {
                result.result as MiniDetailGoodsTabInfoVo?
            } else {
                // The value is computed on the first read and cached, a null result included, so
                // later changes to tabInfo are not reflected.
                currentTabInfoLazy.value
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
