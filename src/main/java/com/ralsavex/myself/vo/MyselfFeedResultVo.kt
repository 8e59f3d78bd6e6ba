/*
 * Pairs a page's newly added items with the whole list of items; incrementSize is a separate
 * counter that starts at 0 and is not computed from increment.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 个人中心 feed流 结果封装 包括全部数据与增量数据
 */
@Keep
class MyselfFeedResultVo {
    @Keep
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var pageNum: Int? = null
    var increment: List<MyselfFeedItemVo>? = null
    var allInfoData: List<MyselfFeedItemVo>? = null
    var incrementSize = 0
}
