/*
 * Carries one feed response, made up of a title, a page number and the list of items; every field
 * is nullable and can be reassigned.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

/**
 * 个人中心 feed流 返回数据
 */
@Keep
class MyselfFeedRespVo {
    @Keep
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var feedTitle: String? = null
    var pageNum: Int? = null
    var infoData: List<MyselfFeedItemVo>? = null
}
