package com.ralsavex.module.meltevio.data.element

import androidx.annotation.Keep
import java.util.Locale

@Keep
class ActInfoVo(
    /***活动名称**/
    val actName: String?,
    /***活动名称颜色**/
    val actNameColor: String?,
    /***活动价格前缀*/
    val actPriceDesc: String?,
    /***活动价格前缀颜色*/
    val actPriceDescColor: String?,
    /**
     * 活动价格
     */
    val actPrice: String?,
    /**
     * 活动价格颜色
     */
    val actPriceColor: String?,
    /**
     * 活动旗帜图标
     */
    val imgUrl: String?,
    /**
     * 会场券信息
     */
    val discountInfo : String?,
    val discountInfoColor : String?,
    /**
     * 样式。{@link #STYLE_A}、{@link #STYLE_B}
     */
    private val style: String?) {

    /** The belt's UI type from the server ("1" for the belt layout); read as the beltAbTest value. */
    var uiType: String? = null

    /** 小写的样式，为空时返回空字符串 */
    fun getStyle(): String = style?.lowercase(Locale.CHINA) ?: ""


    /**
     * The constants are lowercase. Compare them with getStyle(), which lowercases the raw style
     * and returns an empty string when it is null.
     */
    companion object {
        const val STYLE_S = "s"
        const val STYLE_A = "a"
        const val STYLE_B = "b"
    }
}
