/*
 * Holds one label navigation entry: its title, text color and jump link.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

// 标签导航模块

@Keep
class LabelItemVo {
    val postId: String? = null

    //标题
    val labelText: String? = null

    //子文本颜色
    val textColor: String? = null

    //点击跳转链接
    val jumpUrl: String? = null

}
