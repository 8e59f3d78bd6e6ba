/*
 * Holds one goods card's data as properties whose setters are mostly private, so code outside the
 * class can read them but not assign them. The img and videoCoverUrl URLs are built on first read
 * from infoImage and video through UIImageUtils, then cached in their backing fields. Flags such
 * as isYthCard, isCBC, isVideoType, exchange and rankSceneMetricTypeOtherTab are recomputed on
 * every read from the raw fields, so they follow later changes to those fields.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

import com.dortefen.ralsavex.vo.FixDiscountInfosVo
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.ralsavex.home.lemon.vo.feed.ExtraPriceInfoVo
import com.ralsavex.home.lemon.vo.feed.FeedBackInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonPgCate
import com.ralsavex.home.lemon.vo.feed.SpecialUserDescVo
import com.ralsavex.home.mango.vo.PriceInfo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo

/**
 * 商品卡片Vo基类，包含商品相关基本信息
 */
@Keep
open class BaseGoodsVo {

    /**
     * Matched exactly and case-sensitively against cardVersion, so a null or differently cased
     * version is not a yth card.
     */
    companion object {
        // yth 卡片版本号
        private const val CARD_VERSION_YTH = "yth"
    }

    var type: Int = 0
        private set

    /**
     * nickName
     */
    var nickName: String? = null
        private set

    /**
     * stockInfo
     */
    var stockInfo: String? = null
        private set

    /**
     * 价格详情
     */
    var priceInfo: PriceInfo? = null
        private set

    var discountInfos: FixDiscountInfosVo? = null
        private set

    var labelPosition: LabelModelVo? = null
        private set

    /**
     * 价格描述
     */
    var priceDesc: String? = null
        private set

    /**
     * 数据指标 metric
     */
    var metric: String? = null
        private set
    var infoId: String? = null
        private set
    var preloadImg: String? = null
        private set
    var price: String? = null
        private set
    var status: Int = 0
        private set

    /**
     * title
     */
    var title: String? = null
        private set

    /**
     * uid
     */
    var uid: String? = null
        private set

    /**
     * feedbackInfo
     */
    var feedbackInfo: FeedBackInfoVo? = null
        private set

    /**
     * headImg
     */
    var headImg: String? = null
        private set

    /**
     * img，首次读取时由 infoImage 生成
     */
    @Transient
    var img: String? = null
        get() {
            // The URL is built only while the field is null. Assigning null through the public
            // setter forces a rebuild, and a null result from getImageUrl is retried on each read,
            // but changing infoImage alone leaves a cached URL in place.
            if (field == null) {
                field = UIImageUtils.getImageUrl(infoImage, UIImageUtils.getDefaultImageWidth())
            }
            return field
        }

    var infoImage: String? = null
        private set

    /**
     * 卡片版本
     */
    var cardVersion: String? = null
        private set

    /**
     * priceF
     */
    var priceF: String? = null
        private set

    /**
     * 卡片跳转类型
     */
    var jumpType: String? = null
        private set

    /**
     * 跳转链接
     */
    var jumpUrl: String? = null
        private set
    var specialUserDesc: SpecialUserDescVo? = null
        private set

    var spuId: String? = null
        private set

    /**
     * extendJson
     */
    var extendJson: String? = null
        private set

    /**
     * 图片比例
     */
    var imgRatio: String? = null
        private set

    /**
     * 图片边距类型
     */
    var imgMarginType: String? = null
        private set

    /**
     * 卡片扩展价格信息
     */
    var extraPriceInfo: ExtraPriceInfoVo? = null
        private set

    /**
     * 是否展示用户描述
     */
    var isShowUserDesc: String? = null
        private set

    /**
     * adTicket
     */
    var adTicket: String? = null
        private set

    /**
     * 拍摄时间
     */
    var shotTime: String? = null

    /**
     * 帖子的发布类型，"1" 为 CBC
     */
    private var postProductType: String? = null

    /**
     * userInfoLabelText
     */
    var userInfoLabelText: String? = null
    var pgCate: LemonPgCate? = null
        private set

    /**
     * 是否是广告
     */
    @Transient
    private var isAdReport = false

    /**
     * liveShots 标识，"1" 为是
     */
    private var liveShots: String? = null

    /**
     * 商品封面视频图，首次读取时由 video 的图片地址生成
     */
    var videoCoverUrl: String? = null
        get() {
            if (field == null) {
                // Read into a local so the smart cast works, since Kotlin cannot smart-cast a
                // mutable property; with no video an empty string goes to getImageUrl.
                val video = this.video
                field = UIImageUtils.getImageUrl(if (video == null) "" else video.getPicUrl(), UIImageUtils.getDefaultImageWidth())
            }
            return field
        }

    var userInfoLabel: String? = null

    var userPhotoLabel: String? = null

    /**
     * 账号状态，"1" 为活跃
     */
    private var userStatus: String? = null

    /**
     * 商品拓展视频
     */
    var video: VideoVo? = null
        private set

    /**
     * 百亿补贴相关信息
     */
    var billionSubsidiesInfo: BillionSubsidiesInfo? = null
        private set
    /**
     * 活动信息
     */
    var actInfo: ActInfoVo? = null
        private set


    /**
     * 判断是否是 yth 卡片
     */
    val isYthCard: Boolean
        get() = CARD_VERSION_YTH == cardVersion

    val isActiveUserStatus: Boolean
        get() = "1" == userStatus

    /**
     * 是否是带视频画面物品卡
     */
    val isVideoType: Boolean
        get() {
            // A video needs both a picture URL and a play URL; if either is missing this is false.
            val video = this.video
            return video != null
                    && !UtilExport.STRING.isNullOrEmpty(video.getPicUrl(), true)
                    && !UtilExport.STRING.isNullOrEmpty(video.getVideoUrl(), true)
        }

    val isTitleLabelNeedShow: Boolean
        get() {
            // True only when the title label list is neither null nor empty.
            val labelPosition = this.labelPosition
            return if (labelPosition != null) {
                !labelPosition.getTitleLabelsInfo().isNullOrEmpty()
            } else {
                false
            }
        }

    val isLiveShots: Boolean
        get() = "1" == liveShots

    /**
     * 是否是CBC卡片
     */
    val isCBC: Boolean
        get() = "1" == postProductType

    /**
     * 是否曝光卡片
     */
    val isExposureCard: Boolean
        get() = if (specialUserDesc != null) {
            "4" == specialUserDesc!!.type
        } else {
            // Without specialUserDesc this is false; otherwise only type "4" counts.
            false
        }

    /**
     * True only when a biz service label carries the fixed labelId; a null labelPosition or a null
     * label list gives false through the null checks.
     */
    private fun isExchange(): Boolean {
        val labelPosition = this.labelPosition
        return if (labelPosition == null) false else (null != labelPosition.getBizServiceLabelsInfo()
            ?.firstOrNull { "202302141613" == it.labelId })
    }

    /**
     * String form of isExchange, either "1" or "0".
     */
    val exchange: String
        get() = if (isExchange()) "1" else "0"

    // 返回第一个带有 rankSceneMetricType 的服务标签的该值，没有则返回空串
    val rankSceneMetricTypeOtherTab: String
        get() {
        // Null entries, and entries whose postIdMap or value is null, are skipped. For the list
        // [null, label without value, label with "x"] the result is "x".
        val serviceLabelList = labelPosition?.serviceLabelsInfo
        if (serviceLabelList != null) {
            for (serviceLabel in serviceLabelList) {
                val rankSceneMetricType = serviceLabel?.postIdMap?.rankSceneMetricType
                if (rankSceneMetricType != null) return rankSceneMetricType
            }
        }
        // Reached when labelPosition or its list is null, when the list is empty, or when no entry
        // has a value.
        return ""
    }
}
