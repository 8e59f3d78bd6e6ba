/*
 * One entry of a SearchMoreVo list, made of icon, title, badge, type, post id and jump URL. All
 * are nullable strings that other Kotlin code can read but not assign.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
class SearchMoreItemVo {
    /**
     * 展示图片
     */
    var icon: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var badge: String? = null
        private set

    /**
     * 展示文本
     */
    var title: String? = null
        private set
    var postId: String? = null
        private set
    var type: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
