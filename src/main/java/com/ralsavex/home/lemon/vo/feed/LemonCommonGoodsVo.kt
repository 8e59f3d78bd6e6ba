/*
 * Holds the data for one goods card in the feed. Outside code can write only a few fields, such as
 * userPhotoLabel, img and shotTime. Derived getters turn raw string flags into booleans, fill
 * image URLs lazily from infoCover or video, and read label lists. The IAdShowTraceRecorder
 * methods keep a per-object flag so that an ad show is marked once.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

import com.dortefen.ralsavex.vo.FixDiscountInfosVo
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.dortefen.ralsavex.vo.search.SearchResultVo
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.BillionSubsidiesInfo
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ImgLabel
import com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo

@Keep
class LemonCommonGoodsVo : IAdShowTraceRecorder {
    companion object {
        /**
         * isYthCard is true only when cardVersion equals this exact value.
         */
        private const val CARD_VERSION_YTH = "yth"
    }

    var priceInfo: SearchResultVo.PriceInfo? = null
        private set
    var uid: String? = null
        private set
    var infoId: String? = null
        private set
    var spuId: String? = null
        private set
    /**
     * title has no storage of its own and always returns the current infoDesc.
     */
    val title: String?
        get() = infoDesc
    var userPhoto: String? = null
        private set
    var userPhotoLabel: String? = null
    var priceDesc: String? = null
        private set
    var extendJson: String? = null
        private set
    var extraPriceInfo: ExtraPriceInfoVo? = null
        private set
    var feedbackInfo: FeedBackInfoVo? = null
        private set
    var labelPosition: LabelModelVo? = null
        private set
    var pgCate: LemonPgCate? = null
        private set
    var imgMarginType: String? = null
        private set
    var cardVersion: String? = null
        private set
    var infoPrice: String? = null
        private set
    var infoImage: String? = null
        private set
    var infoDesc: String? = null
        private set
    /**
     * On first read while null, img copies infoCover's picUrl and keeps it. Later changes to
     * infoCover are not seen. If infoCover is null, the field stays null and the lookup runs again
     * on the next read.
     */
    @Transient
    var img: String? = null
        get() {
            if (field == null) {
                field = infoCover?.picUrl
            }
            return field
        }
    var preloadImg: String? = null
        private set
    val priceF: String?
        get() = infoPrice

    /**
     * 卖家头像
     */
    val headImg: String?
        get() = userPhoto

    var metric: String? = null
        private set
    var type: Int = 0
        private set
    /**
     * These raw flags count as true only when they equal the given string ("1" here). Null or any
     * other value gives false.
     */
    private var postProductType: String? = null
    private var userStatus: String? = null
    private var liveShots: String? = null

    var status: Int = 0
        private set
    var shotTime: String? = null
    var pictureScale: String? = null
        private set
    var specialUserDesc: SpecialUserDescVo? = null
        private set

    private var titleLablesInfo: List<ImgLabel>? = null
    private var serviceLabelsInfo: List<ServiceLabelInfo>? = null
    var descLabelsInfo: List<ServiceLabelInfo>? = null
        private set
    var isShowUserDesc: String? = null
        private set
    var stockInfo: String? = null
        private set
    var adTicket: String? = null
        private set
    var dislikeList: MutableList<NegativeFeedbackReasonItemVo>? = null
        private set
    var billionSubsidiesInfo: BillionSubsidiesInfo? = null
        private set
    var infoCover: InfoCoverVo? = null
        private set
    var video: VideoVo? = null
        private set
    var userInfoLabel:String? = null
    var userInfoLabelText: String? = null
    var goodsPage: String? = null
        private set

    /**
     * This is nullable, so callers must treat null apart from false, even though it starts as
     * false.
     */
    var isNeedShowPopGuide: Boolean? = false

    var appviewlabelPosition: LabelModelVo? = null
        private set

    var discountInfos: FixDiscountInfosVo? = null
        private set

    /**
     * 活动信息
     */
    var actInfo: ActInfoVo? = null
        private set

    /**
     * 详情页跳转url
     */
    var jumpUrl: String? = null
        private set

    var jumpType: String? = null
        private set

    var goodsIndex : String? = null
        private set

    val nickName: String
        get() {
            // Returns an empty string, never null, when specialUserDesc or its desc is missing.
            return specialUserDesc?.desc ?: ""
        }

    /**
     * The computed URL is cached. Assigning null from outside makes the next read compute it
     * again.
     */
    var videoCoverUrl: String? = null
        get() {
            if (field == null) {
                val video = this.video
                // With no video, an empty string is passed to getImageUrl instead of null.
                field = UIImageUtils.getImageUrl(if (video == null) "" else video.picUrl, UIImageUtils.getDefaultImageWidth())
            }
            return field
        }

    val isLiveShots: Boolean
        get() = "1" == liveShots

    val isCBC: Boolean
        get() = postProductType == "1"

    val isYthCard:Boolean
        get() = cardVersion == CARD_VERSION_YTH

    val isExposureCard: Boolean
        get() = specialUserDesc?.type == "4"

    val isActiveUserStatus: Boolean
        get() = "1" == userStatus

    /**
     * Starts false and is set to true by setAdShowTraced. Nothing here resets it.
     */
    @Transient
    private var isAdReport: Boolean = false

    /**
     * 首个带有 rankSceneMetricType 的服务标签的取值
     */
    val rankSceneMetricType: String?
        get() = appviewlabelPosition?.serviceLabelsInfo?.find {
            // Picks the first label whose postIdMap has a non-null value. The result is null if
            // appviewlabelPosition, its list or every match is missing.
            it.postIdMap?.rankSceneMetricType != null
        }?.postIdMap?.rankSceneMetricType

    override fun isAdShowTraced(): Boolean {
        return isAdReport
    }

    override fun setAdShowTraced() {
        isAdReport = true
    }

    val isTitleLabelNeedShow: Boolean
        get() {
            // True only for a non-null, non-empty list.
            return !titleLabels.isNullOrEmpty()
        }

    val isVideoType: Boolean
        get() {
            // Both the picture URL and the video URL must be non-empty. If video is null, the
            // getter falls through to false.
            video?.run {
                return !UtilExport.STRING.isNullOrEmpty(picUrl, true)
                        && !UtilExport.STRING.isNullOrEmpty(videoUrl, true)
            }
            return false
        }

    val serviceLabels: List<ServiceLabelInfo>?
        get() {
            return serviceLabelsInfo
        }

    val titleLabels: List<ImgLabel>?
        get() {
            return titleLablesInfo
        }

    /**
     * The lookup runs once, on the first read of exchange. Later changes to labelPosition do not
     * change the cached answer.
     */
    @Transient
    private val exchangeLazy: Lazy<Boolean> = lazy {
        // True when any business service label has exactly this labelId.
        this@LemonCommonGoodsVo.labelPosition?.bizServiceLabelsInfo?.find { "202302141613" == it.labelId } != null
    }

    private val isExchange: Boolean
        get() {
            return this@LemonCommonGoodsVo.exchangeLazy.value
        }

    val exchange: String
        get() {
            // For example, when the label is found, exchange is "1", otherwise "0".
            return if (this@LemonCommonGoodsVo.isExchange) "1" else "0"
        }
}
