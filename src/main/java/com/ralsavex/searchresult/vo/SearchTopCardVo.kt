/*
 * Holds a search top card's title, links, images, model lines, label lists, button and post id.
 * Every field is nullable and publicly writable.
 */
package com.ralsavex.searchresult.vo

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.ralsavex.module.meltevio.data.element.LabelModelVo

@Keep
class SearchTopCardVo {
    /**
     * 标题
     */
    var title: String? = null

    /**
     * 跳转url
     */
    var jumpUrl: String? = null

    /**
     * 图片
     */
    var picUrl: String? = null

    /**
     * 型号信息
     */
    var modelDesc: List<String>? = null

    /**
     * 描述信息
     */
    var descLabelsInfo: List<LabelModelVo.ServiceLabelInfo>? = null

    /**
     * 服务标签
     */
    var serviceLabelsInfo: List<LabelModelVo.ServiceLabelInfo>? = null

    /**
     * 按钮信息
     */
    var btnInfo: ModelOverviewCard.BtnInfo? = null

    /**
     * 背景图片url
     */
    var bgUrl: String? = null
    /**
     * Background width and height are strings, so callers must parse them before sizing anything.
     */
    var bgWidth: String? = null
    var bgHeight: String? = null
    var postId: String? = null

    /**
     * This empty companion exists so extension functions can be declared on
     * SearchTopCardVo.Companion.
     */
    companion object
}
