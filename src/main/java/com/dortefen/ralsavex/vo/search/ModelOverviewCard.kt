/*
 * Holds one search overview card parsed from JSON. Gson fills ModelOverviewCard and its nested
 * classes from a response, and any key missing from the JSON leaves its property null, so callers
 * must null-check every property.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * Keep stops code shrinking from renaming or removing this class, because Gson matches JSON keys
 * to property names by reflection.
 */
@Keep
data class ModelOverviewCard(
        @SerializedName("bgHeight")
        val bgHeight:String?,
        @SerializedName("bgUrl")
        val bgUrl:String?,
        @SerializedName("bgWidth")
        val bgWidth:String?,
        @SerializedName("btnInfo")
        val btnInfo: ModelOverviewCard.BtnInfo?,
        @SerializedName("descLabelsInfo")
        val descLabelsInfo:List<LabelModelVo.ServiceLabelInfo>?,
        @SerializedName("jumpUrl")
        val jumpUrl:String?,
        @SerializedName("picUrl")
        val picUrl: String?,
        @SerializedName("serviceLabelsInfo")
        val serviceLabelsInfo:List<LabelModelVo.ServiceLabelInfo>?,
        @SerializedName("modelDesc")
        val modelDesc:List<String>?,
        @SerializedName("title")
        val title:String?,
        @SerializedName("uiType")
        val uiType:String?,
        @SerializedName("postId")
        val postId: String?,
        val postType: String?,
        val subTitle: String?,
        val subJumpUrl: String?,
        //营业时间，字符串
        val businessHours: String?,
        //封面图描述
        val picDesc: String?,
        val extendInfo: ExtendInfo?,
        val titleFontColor: String?,
        @SerializedName("canShowMarketPriceModule")
        val canShowMarketPriceModule: Int?,
        @SerializedName("marketPriceModule")
        val marketPriceModule: MarketPriceModule?,
        @SerializedName("interpretationModule")
        val interpretationModule: InterpretationModule?
) {
    @Keep
    data class BtnInfo(
            @SerializedName("text")
            val text: String?,
            val type: String?,
            val textColor: String?,
            val businessId: String?,
            val businessType: String?,
            val status: String?,
            val completedText: String?
    )

    @Keep
    data class ExtendInfo(
            val text: String?,
            val jumpUrl: String?
    )

    /**
     * MarketPriceModule and InterpretationModule each wrap a single button, following a nesting
     * level in the JSON, so reaching a linkText or linkUrl takes two nullable steps.
     */
    @Keep
    data class MarketPriceModule(
            @SerializedName("marketPriceButton")
            val marketPriceButton: MarketPriceButton?
    )

    @Keep
    data class InterpretationModule(
            @SerializedName("button")
            val button: InterpretationButton?
    )

    @Keep
    data class MarketPriceButton(
            /**
             * 市场价入口文案
             */
            @SerializedName("linkText")
            val linkText: String?,

            /**
             * 市场价入口跳转地址
             */
            @SerializedName("linkUrl")
            val linkUrl: String?
    )

    @Keep
    data class InterpretationButton(
            /**
             * 新机解读入口文案
             */
            @SerializedName("linkText")
            val linkText: String?,

            /**
             * 新机解读入口跳转地址
             */
            @SerializedName("linkUrl")
            val linkUrl: String?
    )
}
