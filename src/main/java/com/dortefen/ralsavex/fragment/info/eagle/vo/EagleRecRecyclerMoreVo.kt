/*
 * Read-only text and jump link for a view-more entry, both null by default.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
class EagleRecRecyclerMoreVo {
    // 更多信息的文案
    val text: String? = null

    /**
     * 更多信息的跳转链接
     */
    val jumpUrl: String? = null
}
