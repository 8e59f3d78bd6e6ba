/*
 * Describes one feed item with mostly read-only, nullable title, price, user, image, video and
 * label fields. Derived getters read through labelPosition and return null when it is absent.
 * imageRatio and userOnline turn raw strings into a default ratio and a flag.
 */
package com.ralsavex.melteVio.data

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.dortefen.ralsavex.vo.search.SearchResultActInfoVo

@Keep
open class MelteVioVo {
    val title: String? = null
    val priceF: String? = null
    val imgMarginType: String? = null
    private val imgRatio: String? = null

    val headImg: String? = null
    val nickName: String? = null
    val userStatus: String? = null
    val userJumpUrl: String? = null
    var infoImage: String? = null
    val adTicket: String? = null
    val userInfoLabelText: String? = null
    val labelPosition: LabelModelVo? = null

    /**
     * Computed once on first read, then cached; null entries are dropped, and the result is null
     * when labelPosition or its list is missing.
     */
    val _serviceLabelsInfo: List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo>? by lazy {
        labelPosition?.serviceLabelsInfo?.filterNotNull()
    }
    val serviceLabelsInfo: List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo>?
        get() = _serviceLabelsInfo

    /**
     * A null or empty imgRatio yields "1"; a value such as "0.75" is returned unchanged.
     */
    val imageRatio: String
        get() = if (imgRatio == null || imgRatio.isEmpty()) {
            "1"
        } else imgRatio

    val actInfo: SearchResultActInfoVo? = null

    val priceInfo: PriceInfo? = null
    val extraPriceInfo: ExtraPriceInfo? = null

    var clicked = false

    val video: VideoInfoVo? = null

    fun userOnline(): Boolean = "1" == userStatus

    val rearIcon: RearIconVo? = null

    val titleLabelsInfo: List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ImgLabel?>?
        get() = if (labelPosition != null) labelPosition.titleLabelsInfo else null

    /**
     * First identity label, or null when the list is missing or empty.
     */
    val firstUserIdentityLabelsInfo: com.ralsavex.module.meltevio.data.element.LabelModelVo.ImgLabel?
        get() = labelPosition?.userIdentityLabelsInfo?.getOrNull(0)

    val adIdLabelsInfo: List<String?>?
        get() = labelPosition?.adIdLabels
}
