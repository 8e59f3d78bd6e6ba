/*
 * Holds a ranking card made of a title, an icon, model description lines, two ServiceLabelInfo
 * label lists and a background image.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.meltevio.data.element.LabelModelVo

@Keep
class SearchRecommendRankCardVo {
    //title
    var title: String? = null
        private set

    //图标
    var picUrl: String? = null
        private set

    //机型信息
    var modelDesc: List<String>? = null
        private set

    //标签信息
    var serviceLabelsInfo: List<LabelModelVo.ServiceLabelInfo>? = null
        private set

    //描述标签信息
    var descLabelsInfo: List<LabelModelVo.ServiceLabelInfo>? = null
        private set

    //背景图标
    var bgUrl: String? = null
        private set

    //背景宽度占比
    var bgWidth: String? = null
        /**
         * The background width and height ratios are strings; parsing them and choosing a fallback
         * for null are left to the caller.
         */
        private set

    //背景高度占比
    var bgHeight: String? = null
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
