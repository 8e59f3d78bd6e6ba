/*
 * Describes a dialog with buttons, title, text and two image URLs, all defaulting to null so any
 * can be left out.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 展示弹框
 */
@Keep
data class Alert(
    //按钮列表
    val buttonList: List<ButtonListItem>? = null,
    //弹框标题
    val title: String? = null,
    //弹框内容
    val content: String? = null,
    //提示图片url
    val tipImgUrl: String? = null,
    //内容区图片url
    val contentImgUrl: String? = null
) {
    companion object {
        /**
         * Exposed as a plain static field on Alert, starting as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
