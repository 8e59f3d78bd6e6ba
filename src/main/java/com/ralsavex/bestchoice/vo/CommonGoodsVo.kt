/*
 * Holds one feed item whose fields are all nullable strings or nested objects, and adds predicates
 * that turn raw values into display decisions. Status and type are compared against the string
 * "3", and the user-description flag against "1". The video cover URL is built through
 * UIImageUtils at the default image width, and an empty string is passed when there is no video.
 */
package com.ralsavex.bestchoice.vo

import androidx.annotation.Keep
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

/**
 * 描述：普通信息流
 */
@Keep
data class CommonGoodsVo(
    val uid: String?,

    val userPhoto: String?,

    val infoId: String?,

    val metric: String?,

    /**
     * 用户名
     */
    val userName: String?,

    /**
     *  信息描述
     */
    val infoDesc: String?,

    /**
     * infoCoverVo 对象描述
     */
    val infoCover: InfoCoverVo?,

    /**
     * 信息价格
     */
    val infoPrice: String?,

    /**
     * 视频
     */
    val video: VideoVo?,

    /**
     * 标题标签/描述标签
     */
    val labelPosition: LabelPositionVo?,

    /**
     * 活动信息
     */
    val actInfo: ActInfoVo?,

    /**
     * 特殊用户说明vo对象
     */
    val specialUserDesc: SpecialUserDescVo?,

    /**
     * 是否显示specialUserDesc
     */
    private val isShowUserDesc: String?,

    /**
     * 额外价格信息
     */
    val extraPriceInfo: ExtraPriceInfoVo?,

    /**
     * 信息状态
     * 3已出售
     */
    val status: String?,

    val adTicket: String?,

    /**
     * 列表位置
     */
    val goodsIndex: String?,

    val goodsPage: String?,

    val jumpUrl: String?,

    /**
     * 品牌名称
     */
    val brandName: String?,

    //3书店
    val type: String?,
) {
    //是否有视频
    fun isVideoType() = video?.let {
        // Both the picture URL and the video URL must be non-empty, and a null video yields false.
        !UtilExport.STRING.isNullOrEmpty(it.picUrl, true) &&
                !UtilExport.STRING.isNullOrEmpty(it.videoUrl, true)
    } ?: false

    //是否有活动
    fun isActInfoType() = actInfo?.let {
        // An activity counts only when its picture is non-empty, and a null actInfo yields false.
        !UtilExport.STRING.isNullOrEmpty(it.actPic, true)
    } ?: false

    //是否已出售
    fun isAlreadySell() = status == "3"

    //是否是书店
    fun isBookShop() = type == "3"
    
    //视频封面图
    fun getVideoCoverUrl() = UIImageUtils.getImageUrl(if (video == null) "" else video.picUrl, UIImageUtils.getDefaultImageWidth())

    /**
     * 是否显示specialUserDesc
     */
    fun isShowUserDesc() = isShowUserDesc == "1"

    /**
     * The checks short-circuit in order, so index 0 is read only after the list is known to be
     * non-null and non-empty; an empty list or a null first entry returns false.
     */
    fun isTitleLabelsInfoShow () = labelPosition != null && labelPosition.titleLabelsInfo != null && labelPosition.titleLabelsInfo!!.isNotEmpty() && labelPosition.titleLabelsInfo!![0] != null


}
