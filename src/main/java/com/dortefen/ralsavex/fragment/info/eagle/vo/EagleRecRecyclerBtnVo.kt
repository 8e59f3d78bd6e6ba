/*
 * Read-only button data whose fields all default to null and have no setters.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
class EagleRecRecyclerBtnVo {
    // 按钮文案
    val text: String? = null

    // 按钮类型
    val type: String? = null

    // 跳转链接
    val jumpUrl: String? = null
}
