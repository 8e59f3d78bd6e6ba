/*
 * Holds one item's data, where every field is nullable and labelInfoVO nests an image label;
 * selected is the only property that can be reassigned after construction.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import com.ralsavex.module.meltevio.data.element.LabelModelVo

@Keep
data class BundleProduct4OrderDTO(
    val activityId: String?,
    val bundlePrice: Int?,
    val bundleTitle: String?,
    val detailUrl: String?,
    val infoId: String?,
    val infoNum: Int?,
    val metric: String?,
    val nowprice: Int?,
    val payType: Int?,
    val pics: String?,
    val recommend: Int?,
    var selected: Int?,
    val sellingPoint: String?,
    val descUrl: String?,
    val iconUrl: String?,
    val multiSelect: Int?,
    val labelInfoVO: LabelModelVo.ImgLabel?,
    val benefitPoint: String?,
    val iconContent: String?
)
