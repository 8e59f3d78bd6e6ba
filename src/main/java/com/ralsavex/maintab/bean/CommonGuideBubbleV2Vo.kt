/*
 * Data object for one multi-text guide bubble: title, background and icon-background images, icon
 * URLs, sub-texts, display duration as text, jump link, metric data, slot id and a callback
 * parameter. Every field is nullable and starts as null, and @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.ralsavex.maintab.bean

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.home.MetricVo

@Keep
class CommonGuideBubbleV2Vo {
    /**
     * 标题
     */
    val text: String? = null

    /**
     * 背景图
     */
    val bgUrl: String? = null

    /**
     * 显示时长
     */
    val showDuration: String? = null

    /**
     * 点击跳转链接
     */
    val jumpUrl: String? = null

    /**
     * 图标url
     */
    val iconUrlList: List<String>? = null

    /**
     * 副文本
     */
    val subTextList: List<String>? = null

    /**
     * metric打点信息
     */
    val resourceMetric: MetricVo? = null

    /**
     * 坑位id
     */
    val postId: String? = null

    /**
     * 图标背景
     */
    val iconBgUrl: String? = null

    /**
     * 客户端业务回调参数
     */
    val callbackParam: String? = null
}
