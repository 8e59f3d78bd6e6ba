/*
 * Describes an entry point to a compare page. The minimum and maximum compare counts arrive as
 * strings, so callers must parse them and decide what null or non-numeric text means.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchCompareInfoEntrance {
    //跳转链接
    var compareJumpUrl: String? = null
        private set

    //icon链接
    var icon: String? = null
        private set

    //可加入对比的最小数目
    var minCompareNum: String? = null
        private set

    //可加入对比的最大数目
    var maxCompareNum: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
