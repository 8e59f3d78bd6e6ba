/*
 * Describes one search keyword section as plain data: a title, a list of keyword entries, a row
 * limit, expansion flags, pixel spacing and an optional top-right button. Its title is passed to
 * the IdentifiedModel constructor, and each nested type holds one part of the section.
 */
package com.ralsavex.search.v3.seachtype

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import app.adapter.state.IdentifiedModel
import app.subscription.view.ViewUtils
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * The side spacings default to ViewUtils.intToPx(16), computed when an instance is created. Top
 * and bottom spacing default to 0. zpmParams is a var, so it can be replaced after construction.
 */
@Keep
data class CommonSearchKeywords(
    val title: String? = null,
    val keyword: List<Keyword>? = null,
    val maxRowNumber: Int = 3,
    val sectionId: String? = null,
    val rightTopButton: RightTopButton? = null,//右上角按钮
    val expandable: Boolean = false, //全展开
    val expanded: Boolean = false, //true:全展开;false:不全展开
    val topSpace: Int = 0,
    val bottomSpace: Int = 0,
    val startSpace: Int = ViewUtils.intToPx(16),
    val endSpace: Int = ViewUtils.intToPx(16),
    var zpmParams: Map<String, String>? = null,
    val gridUiStyle: Boolean = false
) : IdentifiedModel(title) {

    /**
     * The default textColor reads R.color.f9 through UtilExport.APP's application context, so that
     * context must exist before a Keyword is built without a colour. isVisible, isReport and
     * jumpParams are mutable and still count in equals.
     */
    @Keep
    data class Keyword(
        val text: String,
        val subText: String? = null,
        @ColorInt val textColor: Int = ResourcesCompat.getColor(UtilExport.APP.applicationContext.resources, R.color.f9, null),
        val headImgUrl: String? = null,
        @DrawableRes @RawRes val headImgResourceId: Int? = null,
        val zpmParams: Map<String, String>? = null,
        val jumpUrl: String? = null,
        val sf: String? = null,
        @DrawableRes val tailImgResourceId: Int? = null,
        var isVisible: Boolean = false,
        var isReport: Boolean = false,
        var jumpParams: Map<String, String>? = null // 跳转参数
    )

    /**
     * The image may be given as imgUrl or resourceId. Both are nullable.
     */
    data class RightTopButton(
        val imgUrl: String? = null,
        val resourceId: Int? = null,
        val zpmParams: Map<String, String>? = null
    )
}
