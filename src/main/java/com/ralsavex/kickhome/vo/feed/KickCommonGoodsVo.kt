/*
 * Models one common goods card in the kick feed as a data holder with mostly read-only fields.
 * Boolean helpers turn string codes and optional objects into display decisions such as video,
 * activity image, exposure card, label and crop. The head label is looked up lazily through
 * LabInfoManager from labelPosition and cached in a transient field. A transient flag implements
 * IAdShowTraceRecorder so an ad show is recorded once per instance. Nested classes describe the
 * cover, extra price, special user description and discount.
 */
package com.ralsavex.kickhome.vo.feed

import android.text.TextUtils

import com.dortefen.ralsavex.dao.LabInfo
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.dortefen.ralsavex.vo.search.SearchResultActInfoVo
import com.ralsavex.jethome.vo.JetHomeCommonGoodsModuleVo
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo

import com.ralsavex.uilib.labinfo.LabInfoManager

class KickCommonGoodsVo : IAdShowTraceRecorder {
    var dislikeList: List<NegativeFeedbackReasonItemVo>? = null
        private set
    @Transient
    private var isAdReport = false
    val status: Int? = 0
    private var jumpUrl: String? = null
    var userPhoto: String? = null
        private set
    var userStatus: String? = null
        private set
    var userInfoLabel: String? = null
    var userName: String? = null
        private set
    var infoDesc: String? = null
        private set
    var infoPrice: String? = null
        private set
    var infoId: String? = null
        private set
    var infoCover: InfoCoverVo? = null
        private set
    var titleLablesInfo: List<KickTitleLabelVo>? = null
    var video: VideoVo? = null
        private set
    var actInfo: SearchResultActInfoVo? = null
        private set
    var extraPriceInfo: ExtraPriceInfoVo? = null
        private set
    @Transient
    private var headLabel: LabInfo? = null
    private var uid: String? = null
    var metric: String? = null
        private set
    private var brandName: String? = null
    var labelPosition: LabelModelVo? = null
        private set
    var discountList: List<JetHomeCommonGoodsModuleVo.DiscountVo>? = null
        private set
    private var goodsIndex: String? = null
    private var goodsPage: String? = null
    private var type: Int = 0
    var isNeedShowPopGuide: Boolean? = false
    var pictureScale: String? = null
        private set
    private var picScale: String? = null
    private var isShowUserDesc: String? = null
    var specialUserDesc: SpecialUserDescVo? = null
        private set
    var discountInfo: List<String>? = null
        private set
    var isCPositionActivityLegoReport = false
    var adTicket: String? = null
        private set

    @Transient
    private val defaultAspectRatio = 1f

    fun getType(): Int {
        return type
    }

    /**
     * Parses width and height and divides them; "640" and "480" give about 1.333, while empty,
     * non-numeric or zero input yields defaultAspectRatio.
     */
    private fun getAspectRatio(width: String?, height: String?): Float {
        var aspectRatio = defaultAspectRatio
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            var ratioWidth = 0f
            var ratioHeight = 0f
            try {
                ratioWidth = width!!.toFloat()
                ratioHeight = height!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Checking both for zero avoids an infinite or NaN ratio from dividing by zero.
            aspectRatio = if (ratioHeight == 0f || ratioWidth == 0f) {
                defaultAspectRatio
            } else {
                ratioWidth / ratioHeight
            }
        }
        return aspectRatio
    }

    /**
     * 用户状态是否为活跃（"1"）
     */
    fun isActiveUserStatus(): Boolean {
        return "1" == userStatus
    }

    fun getJumpUrl(): String? {
        return jumpUrl
    }

    val headLabels: LabInfo?
        get() {
            if (labelPosition == null) {
                return headLabel
            }
            if (headLabel == null && labelPosition!!.headIdLabels != null) {
                val array = labelPosition!!.headIdLabels
                val dataList = LabInfoManager.getInstance().query(array, true)
                headLabel = if (ListUtils.size(dataList) > 0) {
                    dataList[0]
                } else {
                    null
                }
            }
            return headLabel
        }

    fun isLabelNeedShow(): Boolean {
        // Only the first infoIdLabels entry is checked, so a list whose first element is null
        // reports false.
        return (labelPosition != null && labelPosition!!.infoIdLabels != null
                && labelPosition!!.infoIdLabels.size > 0) && labelPosition!!.infoIdLabels[0] != null
    }

    fun isPicBottomLabelNeedShow(): Boolean {
        return titleLablesInfo != null && titleLablesInfo!!.isNotEmpty()
    }

    fun getUid(): String? {
        return uid
    }

    fun getBrandName(): String? {
        return brandName
    }

    fun getGoodsIndex(): String? {
        return goodsIndex
    }

    fun getGoodsPage(): String? {
        return goodsPage
    }

    fun isShowUserDesc(): String? {
        return isShowUserDesc
    }

    fun isVideoType(): Boolean {
        // Both the cover and the video URL must be non-empty; a video with only one of them is not
        // treated as video.
        return video != null && !UtilExport.STRING.isNullOrEmpty(video!!.picUrl, true)
                && !UtilExport.STRING.isNullOrEmpty(video!!.videoUrl, true)
    }

    fun isActInfoType(): Boolean {
        return actInfo != null && !UtilExport.STRING.isNullOrEmpty(actInfo!!.imgUrl, true)
    }

    fun getVideoCoverUrl(): String {
        // With no video an empty string is passed on, and the URL is sized to the default image
        // width.
        val picUrl = if (video == null) "" else video!!.picUrl
        val imageUrls = UIImageUtils.getImageUrl(
                picUrl,
                UIImageUtils.getDefaultImageWidth()
        )
        return imageUrls
    }

    fun isExposureCard(): Boolean {
        // Type "4" on the special user description marks an exposure card; a missing description
        // gives false.
        return specialUserDesc != null && "4" == specialUserDesc!!.type
    }

    fun isPicCrop(): Boolean {
        // Cropping is the default: only picScale exactly "1" disables it, so null or other values
        // crop.
        return "1" != picScale
    }

    override fun setAdShowTraced() {
        isAdReport = true
    }

    override fun isAdShowTraced(): Boolean {
        return isAdReport
    }

    /**
     * Inner class, so each instance holds a reference to its enclosing card; its type code picks
     * the price style.
     */
    inner class ExtraPriceInfoVo {
        var type: String? = null
            private set
        var value: String? = null
            private set
        var oldPrice: String? = null
            private set
        var picUrl: String? = null
            private set
        var needLineation: String? = null
            private set
        val isNeedLineation: Boolean
            get() = "1" == needLineation
        val isNewGuestType: Boolean
            get() = "6" == type
        val isTimeRealPriceType: Boolean
            get() = "4" == type
        val isPriceDownType: Boolean
            get() = "1" == type
        val isSpikeType: Boolean
            get() = "2" == type
        val isNewDeviceType: Boolean
            get() = "3" == type
    }

    inner class InfoCoverVo {
        var width: String? = null
            private set
        var height: String? = null
            private set
        private var picUrl: String? = null
        /**
         * Resizes picUrl to the default image width and returns the first resized URL via
         * UtilExport.ARRAY.getItem.
         */
        fun getPicUrl(): String {
            val picUrls = UIImageUtils.getResizedUrls(
                    picUrl,
                    UIImageUtils.getDefaultImageWidth()
            )
            return UtilExport.ARRAY.getItem(picUrls, 0)
        }
    }

    /**
     * Nested, not inner, so it needs no enclosing card; isExposureCard also reads its type.
     */
    class SpecialUserDescVo {
        var desc: String? = null
        var extDesc: String? = null
        var picUrl: String? = null
        var type: String? = null
            private set
        var jumpUrl: String? = null
        val isLocalType: Boolean
            get() = "1" == type
        val isShopType: Boolean
            get() = "2" == type
    }

    inner class DiscountVo {
        var type: String? = null
            private set
        var prefix: String? = null
            private set
        var text: String? = null
            private set
        val isCreditType: Boolean
            get() = "0" == type
    }

    companion object {
        /**
         * Readable everywhere but writable only here, so it stays "0" unless this class reassigns
         * it.
         */
        var NO_SHOW_USER_DESC: String = "0"
            private set
    }
}
