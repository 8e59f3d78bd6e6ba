/*
 * Holds a bundle list page with its items, title, comment and toast text, all nullable with no
 * defaults.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 套购列表
 */
@Keep
data class BundleListVo(
    val list: List<BundleVo>?,
    val pageComment: String?,
    val pageTitle: String?,
    val toast: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
