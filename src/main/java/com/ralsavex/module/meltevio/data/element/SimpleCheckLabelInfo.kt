/*
 * Holds one simple inspection label's text, colours, icon, link and ids, and derives whether it
 * uses the all-pass style.
 */
package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep

/**
 * isAllPassStyle is recomputed on each read and is true only when type is exactly "1"; a null type
 * gives false.
 */
@Keep
class SimpleCheckLabelInfo(
    /***标签的样式颜色,目前这个和bgColor一样可以为空**/
    val borderColor: String? = null,
    /***标签的背景颜色,可以为空**/
    val bgColor: String? = null,
    val labelText: String? = null,
    val opType: String? = null,
    val icon: String? = null,
    val postId: String? = null,
    val textColor: String? = null,
    val jumpUrl: String? = null,
    val type: String? = null
) {

    /**
     * 标签样式是否是验机全通过样式
     */
    val isAllPassStyle: Boolean
        get() = "1" == type
}
