/*
 * Models one goods card in a feed: deserialized fields behind private setters, plus predicates and
 * getters that turn raw string codes into booleans, filtered lists, resized image URLs and parsed
 * colors. Each predicate and derived getter, except the ad-trace pair, first calls
 * PatchProxy.proxy with its own method id and the matching ChangeQuickRedirect. When the returned
 * result reports isSupported, that result is returned and the Kotlin body is skipped. The inner
 * classes take their redirect from this class's companion, while the nested SpecialUserDescVo
 * keeps its own. Ad-show tracing for IAdShowTraceRecorder is a transient flag that only ever goes
 * from false to true.
 */
package com.ralsavex.lemonhome.vo.feed

import android.text.TextUtils
import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.dao.LabInfo
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo
import com.dortefen.ralsavex.vo.search.SearchResultActInfoVo
import com.ralsavex.jethome.vo.JetHomeCommonGoodsModuleVo
import com.ralsavex.home.bean.NegativeFeedbackReasonItemVo
import com.ralsavex.kickhome.vo.feed.KickTitleLabelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.uilib.image.PicSizeConfig

@Keep
class LemonCommonGoodsVo : IAdShowTraceRecorder {

    /**
     * Every field here is a patch entry point read by PatchProxy.proxy. The extra ones are
     * referenced by name from the inner classes' getters and predicates.
     */
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // 内部类不能声明静态字段，其补丁入口放在外部类
        @JvmField
        var infoCoverChangeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var extraPriceInfoVoChangeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var discountVoChangeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var rearIconVoChangeQuickRedirect: ChangeQuickRedirect? = null

        // 不需要展示文案
        const val NO_SHOW_USER_DESC = "0"
    }

    /**
     * Without a patch result, returns true only when labelPosition and its infoIdLabels are both
     * present, the list is non-empty and its first element is non-null. For example, a list
     * holding just [null] gives false, and a null labelPosition reaches the trailing elvis and
     * gives false.
     */
    fun isLabelNeedShow(): Boolean {
        // 勿动，求你了
        val labelPositionProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35801,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        // As in every proxied method here, a supported result is force-unwrapped and cast, so a
        // patch must hand back a non-null Boolean.
        return if (labelPositionProvider.isSupported) labelPositionProvider.result!! as Boolean else labelPosition?.infoIdLabels?.run { size > 0 && first() != null }
            ?: false
    }

    /**
     * True when titleLablesInfo holds at least one entry, whatever the entries contain; null or an
     * empty list gives false.
     */
    fun isPicBottomLabelNeedShow(): Boolean {
        val picBottomLabelProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35802,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (picBottomLabelProvider.isSupported) picBottomLabelProvider.result!! as Boolean else !titleLablesInfo.isNullOrEmpty()
    }

    /**
     * Active only when userStatus is exactly "1". Null or any other code counts as inactive, and
     * putting the literal first keeps the comparison null-tolerant.
     */
    fun isActiveUserStatus(): Boolean {
        val activeUserStatusProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35800,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (activeUserStatusProvider.isSupported) activeUserStatusProvider.result!! as Boolean else "1" == userStatus
    }

    /**
     * The test is inverted: a null picScale, or any value other than "1", means crop. Only "1"
     * turns cropping off.
     */
    fun isPicCrop(): Boolean {
        val picCropProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35803,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (picCropProvider.isSupported) picCropProvider.result!! as Boolean else "1" != picScale
    }

    fun getVideoCoverUrl(): String {
        val videoCoverUrlProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35807,
            arrayOfNulls<Class<*>>(0),
            String::class.java
        )
        if (videoCoverUrlProvider.isSupported) return videoCoverUrlProvider.result as String
        // The local copy lets the null check smart-cast, which the mutable video property would
        // not allow. A missing video is converted from an empty string, sized by
        // PicSizeConfig.getListPicSize().
        val video = video
        return UIImageUtils.convertImageUrl(if (video == null) "" else video.picUrl, PicSizeConfig.getListPicSize())
    }

    /**
     * view模式下右下角是否需要展示文案
     */
    fun isExposureCard(): Boolean {
        val exposureCardProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35808,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        // Only type "4" marks an exposure card, and a missing specialUserDesc gives false. Codes
        // "1" and "2" are tested inside SpecialUserDescVo.
        return if (exposureCardProvider.isSupported) exposureCardProvider.result!! as Boolean else "4" == specialUserDesc?.type
    }

    /**
     * 广告展示埋点是否已被观察
     */
    override fun isAdShowTraced() = isAdReport

    /**
     * 广告展示埋点已被观察
     */
    override fun setAdShowTraced() {
        // No code shown here resets isAdReport, so once a card is marked as traced it stays traced
        // for the life of this instance.
        isAdReport = true
    }

    /**
     * 项目主键id
     */
    var infoId: String? = null
        private set

    /**
     * 图片裁剪类型
     */
    private var picScale: String? = null

    /**
     * 图片缩放方式
     */
    var pictureScale: String? = null
        private set

    /**
     * 是否使用用户描述 ：0=不需要，1=需要
     */
    var isShowUserDesc: String? = null
        private set

    /**
     * 跳转地址
     */
    var jumpUrl: String? = null
        private set

    /**
     * 埋点
     */
    var metric: String? = null
        private set

    /**
     * 项目标题
     */
    var infoDesc: String? = null
        private set

    /**
     * 项目主图
     */
    var infoCover: InfoCoverVo? = null
        private set

    /**
     * 项目标价
     */
    var infoPrice: String? = null
        private set

    /**
     * 价格附加信息
     */
    var extraPriceInfo: ExtraPriceInfoVo? = null
        private set

    /**
     * 图片标签
     */
    var labelPosition: LabelModelVo? = null
        private set

    var goodsIndex: String? = null
        private set

    /**
     * 图片底部标签列表
     */
    var titleLablesInfo: List<KickTitleLabelVo>? = null

    /**
     * 品牌名称
     */
    var brandName: String? = null
        private set

    var goodsPage: String? = null
        private set

    /**
     * 降价百分比
     */
    var discountInfo: List<String>? = null
        private set

    /**
     * 活动信息
     */
    var actInfo: SearchResultActInfoVo? = null
        private set

    /**
     * 用户昵称
     */
    var userName: String? = null
        private set

    /**
     * 用户头像
     */
    var userPhoto: String? = null
        private set

    /**
     * 用户状态，1=活跃
     */
    var userStatus: String? = null
        private set

    /**
     * 视频信息
     */
    var video: VideoVo? = null
        private set

    /**
     * 服务标签信息
     */
    var serviceLabelsInfo: List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo>? = null
        get() {
            // The patch call declares MutableList as the return class, and a supported result is
            // returned without filtering.
            val serviceLabelsInfoProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                35799,
                arrayOfNulls<Class<*>>(0),
                MutableList::class.java
            )
            if (serviceLabelsInfoProvider.isSupported) return serviceLabelsInfoProvider.result as List<com.ralsavex.module.meltevio.data.element.LabelModelVo.ServiceLabelInfo>?
            return field?.filter {
                when {
                    // The image check runs first, so a label for which both isImg and isText hold
                    // is judged only by its labelUrl.
                    it.isImg() -> !it.labelUrl.isNullOrEmpty()
                    it.isText() -> !it.labelText.isNullOrEmpty()
                    else -> false
                }
            }
        }
        private set

    /**
     * 自定义样式 类型
     */
    var type: Int = 0
        private set

    /**
     * 业务标签类型
     */
    var userInfoLabel: String? = null

    /**
     * 业务标签文案
     */
    var userInfoLabelText: String? = null

    /**
     * 用户头像标签
     */
    var userPhotoLabel: String? = null

    /**
     * 寄卖类型
     */
    var postProductType: String? = null

    /**
     * 曝光卡片展示右下角描述
     */
    var specialUserDesc: SpecialUserDescVo? = null
        private set

    /**
     * 用户id
     */
    var uid: String? = null
        private set

    /**
     * 广告标识
     */
    var adTicket: String? = null
        private set

    val status: Int? = 0

    /**
     * 是否需要弹出该条信息的小弹窗
     */
    var isNeedShowPopGuide: Boolean? = false

    /**
     * 是否已进行广告展示埋点
     */
    @Transient
    private var isAdReport = false

    /**
     * Like isAdReport, this is marked as a transient JVM field, so serializers that honor that
     * modifier skip it.
     */
    @Transient
    private var headLabel: LabInfo? = null

    /**
     * 折扣信息列表
     */
    var discountList: List<JetHomeCommonGoodsModuleVo.DiscountVo>? = null
        private set

    /**
     * 用户不感兴趣原因
     */
    var dislikeList: List<NegativeFeedbackReasonItemVo>? = null
        private set

    /**
     * True only for postProductType "1"; null or any other code gives false.
     */
    fun isCBC(): Boolean {
        val cbcProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35809,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (cbcProvider.isSupported) cbcProvider.result!! as Boolean else postProductType == "1"
    }

    /**
     * True only when actInfo is set and UtilExport.STRING.isNullOrEmpty reports its imgUrl as not
     * empty.
     */
    fun isActInfoType(): Boolean {
        //勿动，求你了
        val actInfoProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35805,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (actInfoProvider.isSupported) actInfoProvider.result!! as Boolean else actInfo != null && !UtilExport.STRING.isNullOrEmpty(
            actInfo?.imgUrl,
            true
        )
    }

    /**
     * A video counts only if both its cover picUrl and its videoUrl are non-empty. A video with a
     * URL but no cover gives false, as does a null video.
     */
    fun isVideoType(): Boolean {
        val videoTypeProvider = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            35806,
            arrayOfNulls<Class<*>>(0),
            Boolean::class.javaPrimitiveType ?: return false
        )
        return if (videoTypeProvider.isSupported) videoTypeProvider.result!! as Boolean else {
            video?.run {
                !UtilExport.STRING.isNullOrEmpty(
                    picUrl,
                    true
                ) && !UtilExport.STRING.isNullOrEmpty(videoUrl, true)
            } ?: false
        }
    }

    /**
     * Fallback width-to-height ratio, where 1.0 means square; transient, so serializers that honor
     * that modifier leave it out.
     */
    @Transient
    private val defaultAspectRatio = 1.0f

    /**
     * Divides width by height after parsing both pixel strings, falling back to 1.0 when either
     * one is empty, unparsable or zero. Example: "750" and "1000" give 0.75, while "750" and "abc"
     * give 1.0.
     */
    private fun getAspectRatio(width: String, height: String): Float {
        val aspectRatioProvider = PatchProxy.proxy(
            arrayOf(
                width,
                height
            ),
            this,
            changeQuickRedirect,
            false,
            35804,
            arrayOf(
                String::class.java,
                String::class.java
            ),
            Float::class.javaPrimitiveType ?: return 0f
        )
        if (aspectRatioProvider.isSupported) return aspectRatioProvider.result!! as Float
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
            return defaultAspectRatio
        }
        var realWidth = 0f
        var realHeight = 0f
        // Both values start at 0 so that a failed parse lands in the zero branch below. If width
        // parses and height throws, width keeps its value but the result is still 1.0.
        try {
            realWidth = width.toFloat()
            realHeight = height.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checking both sides also prevents a float division by zero, which would give infinity or
        // NaN instead of the fallback.
        return if (realHeight == 0f || realWidth == 0f) {
            defaultAspectRatio
        } else realWidth / realHeight
    }

    /**
     * As an inner class, each instance holds a reference to its outer card. Its width and height
     * stay strings, the same form getAspectRatio takes.
     */
    inner class InfoCoverVo {
        /**
         * 图片像素宽度
         */
        var width: String? = null
            private set

        /**
         * 图片像素高度
         */
        var height: String? = null
            private set

        var picUrl: String? = null
            get() {
                val picUrlProvider = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    infoCoverChangeQuickRedirect,
                    false,
                    35818,
                    arrayOfNulls<Class<*>>(0),
                    String::class.java
                )
                if (picUrlProvider.isSupported) return picUrlProvider.result as String?
                val list = UIImageUtils.getResizedUrls(field, PicSizeConfig.getListPicSize())
                return UtilExport.ARRAY.getItem(list, 0)
            }
            private set
    }

    /**
     * Each type predicate compares type with a single code ("1", "2", "3", "4" or "6"), so at most
     * one of them is true unless a patch answers. A null type makes all of them false.
     */
    inner class ExtraPriceInfoVo {
        /**
         * 价格信息类型
         */
        var type: String? = null
            private set

        /**
         * 主标价前面的文案
         */
        var value: String? = null
            private set

        /**
         * 主标价下面展示的划线价
         */
        var oldPrice: String? = null
            private set

        /**
         * 图片链接地址
         */
        var picUrl: String? = null
            private set

        /**
         * 是否需要划线价 0:否，1:是
         */
        var needLineation: String? = null
            private set

        /**
         * 右侧icon
         */
        var rearIcon: RearIconVo? = null
            private set

        fun isPriceDownType(): Boolean {
            val priceDownTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35812,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (priceDownTypeProvider.isSupported) priceDownTypeProvider.result!! as Boolean else ("1" == type)
        }

        fun isSpikeType(): Boolean {
            val spikeTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35813,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (spikeTypeProvider.isSupported) spikeTypeProvider.result!! as Boolean else "2" == type
        }

        fun isNewDeviceType(): Boolean {
            val newDeviceTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35814,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (newDeviceTypeProvider.isSupported) newDeviceTypeProvider.result!! as Boolean else "3" == type
        }

        fun isNewGuestType(): Boolean {
            val newGuestTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35817,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (newGuestTypeProvider.isSupported) newGuestTypeProvider.result!! as Boolean else "6" == type
        }

        fun isTimeRealPriceType(): Boolean {
            val timeRealPriceTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35815,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (timeRealPriceTypeProvider.isSupported) timeRealPriceTypeProvider.result!! as Boolean else "4" == type
        }

        /**
         * 是否需要划线 0：否，1：是
         */
        fun isNeedLineation(): Boolean {
            val needLineationProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                extraPriceInfoVoChangeQuickRedirect,
                false,
                35816,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            // Only "1" enables the struck-through price; null, "0" or any other value gives false.
            return if (needLineationProvider.isSupported) needLineationProvider.result!! as Boolean else ("1" == needLineation)
        }
    }

    /**
     * 描述后面的折扣标签
     */
    @Keep
    inner class DiscountVo {
        var text: String? = null
            private set

        /**
         * 折扣类型，0=信用积分抵扣
         */
        var type: String? = null
            private set

        /**
         * 文字前面的描述如"已领"
         */
        var prefix: String? = null
            private set

        /**
         * Here code "0" is the positive case, meaning a credit discount, while null or any other
         * code gives false.
         */
        fun isCreditType(): Boolean {
            val creditTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                discountVoChangeQuickRedirect,
                false,
                35811,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (creditTypeProvider.isSupported) creditTypeProvider.result!! as Boolean else ("0" == type)
        }

    }

    /**
     * 描述下方icon
     */
    @Keep
    inner class RearIconVo {
        /**
         * text：String 文案 必有
         */
        var text: String? = null
            private set

        /**
         * textColor String 颜色 必有
         */
        var textColor: String? = null
            private set

        /**
         * frameColor：String 描边色 选填
         */
        var frameColor: String? = null
            private set

        /**
         * 处理后 actualTextColor int 颜色 必有
         */
        var actualTextColor = 0
            get() {
                val actualTextColorProvider = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    rearIconVoChangeQuickRedirect,
                    false,
                    35819,
                    arrayOfNulls<Class<*>>(0),
                    Int::class.javaPrimitiveType ?: return -1
                )
                if (actualTextColorProvider.isSupported) return actualTextColorProvider.result!! as Int
                // A value of 0 means not yet computed. The first read parses textColor, with
                // R.color.eq as the fallback, and caches the result. A color that parses to 0
                // (fully transparent black) is recomputed on every read, and writing 0 through the
                // public setter forces a recompute.
                if (field == 0) {
                    field = UtilExport.PARSE.parseColor(
                        textColor,
                        UtilExport.APP.getColorById(R.color.eq)
                    )
                }
                return field
            }

        /**
         * 处理后 actualFrameColor frameColor int 颜色 必有
         */
        var actualFrameColor = 0
            get() {
                val actualFrameColorProvider = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    rearIconVoChangeQuickRedirect,
                    false,
                    35820,
                    arrayOfNulls<Class<*>>(0),
                    Int::class.javaPrimitiveType ?: return -1
                )
                if (actualFrameColorProvider.isSupported) return actualFrameColorProvider.result!! as Int
                // Works like actualTextColor but reads the optional frameColor with R.color.fl as
                // the fallback. A parsed result of 0 is again recomputed on each read.
                if (field == 0) {
                    field = UtilExport.PARSE.parseColor(
                        frameColor,
                        UtilExport.APP.getColorById(R.color.fl)
                    )
                }
                return field
            }
    }

    /**
     * 描述下方特殊信息
     */
    class SpecialUserDescVo {

        /**
         * Being nested rather than inner, this class can declare its own companion and patch entry
         * instead of borrowing one from the outer class.
         */
        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var desc: String? = null

        /**
         * 类型：1=本地，2=店铺，4=曝光卡片
         */
        var type: String? = null
            private set

        var extDesc: String? = null

        var jumpUrl: String? = null

        var picUrl: String? = null

        /**
         * Tests type "1", while isShopType tests "2" and the outer isExposureCard tests "4", so
         * without patches at most one of the three is true.
         */
        fun isLocalType(): Boolean {
            val localTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                35821,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (localTypeProvider.isSupported) localTypeProvider.result!! as Boolean else ("1" == type)
        }

        /**
         * A null type makes both predicates in this class return false.
         */
        fun isShopType(): Boolean {
            val shopTypeProvider = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                35822,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.javaPrimitiveType ?: return false
            )
            return if (shopTypeProvider.isSupported) shopTypeProvider.result!! as Boolean else ("2" == type)
        }
    }
}
