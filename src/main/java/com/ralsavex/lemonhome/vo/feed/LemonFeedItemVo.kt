/*
 * Models one entry of a mixed home feed, where the string type decides which of several nullable
 * payload objects holds the data. The derived getters (infoId, sellerUid, postId, legoPage,
 * legoIndex, metric) read only the payload matching type. They fall back to an empty string when
 * type does not match, or when the payload or its field is null. getItemId turns goods entries
 * into a hash-based Long and every other entry into its position. The IPangleAd and IMimoAd
 * overrides expose the two ad objects and release the native ad.
 */
package com.ralsavex.lemonhome.vo.feed

import android.text.TextUtils
import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.ad.mimoad.IMimoAd
import com.ralsavex.ad.mimoad.vo.MimoAdVo
import com.ralsavex.ad.pangle.IPangleAd
import com.ralsavex.kickhome.vo.feed.KickAutoResourceCardVo
import com.ralsavex.kickhome.vo.feed.KickContentCardVo
import com.ralsavex.kickhome.vo.feed.KickFeedRotateResourceVo
import com.ralsavex.kickhome.vo.feed.KickLiveCardVo
import com.ralsavex.kickhome.vo.feed.KickNewUserAreaVo
import com.ralsavex.kickhome.vo.feed.KickOperateCardVo
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.pangolinad.vo.PangleAdVo
import java.util.Objects

@Keep
class LemonFeedItemVo : IPangleAd, IMimoAd {
    /**
     * 类型标识
     */
    var type: String? = null
    // 柠檬feed流统一商品返回结构
    var commonGoods: LemonCommonGoodsVo? = null
        /**
         * Payload fields with a private setter are read-only outside this class, and no method of
         * this class assigns them.
         */
        private set

    /**
     * 内容卡
     */
    var contentCard: KickContentCardVo? = null
        private set

    /**
     * 直播卡
     */
    var liveInf: KickLiveCardVo? = null
        private set

    /**
     * 运营位卡
     */
    var appResourceState: KickOperateCardVo? = null
        private set

    /**
     * 帖子模块
     */
    var postContentModule: CyHomePostContentVo? = null
        private set

    /**
     * 附加信息:交易类商品
     */
    var tradeContentModule: List<CyHomeV2TradeContentVo>? = null
        private set

    /**
     * 大图资源位
     */
    var rotateResource: KickFeedRotateResourceVo? = null

    /**
     * 猜你喜欢推荐商品
     */
    var recSomeInfos: RecommendCardInfoResp? = null

    /**
     * 新用户引导条
     */
    var newUserArea: KickNewUserAreaVo? = null

    /**
     * Publicly settable, unlike the payload fields; getPangleVo returns it and clearAdRes destroys
     * its native ad.
     */
    var pangolinAd: PangleAdVo? = null
        set(value) {
            field = value;
        }

    /**
     * Returned by getMimoAd and read by metric when type is LEMON_DELEGATE_MIMO_CARD.
     */
    var miAd: MimoAdVo? = null
        set(value) {
            field = value
        }

    /**
     * None of the derived getters below read this card.
     */
    var autoResourceCard: KickAutoResourceCardVo? = null
        private set

    /**
     * Only a common-goods entry (type "0") yields a value, for example type "0" with
     * commonGoods.infoId null still gives "".
     */
    val infoId: String
        //  infoId
        get() {
            var infoId = ""
            if (LEMON_DELEGATE_TYPE_COMMON_GOODS == type) {
                commonGoods?.infoId?.apply {
                    infoId = this
                }
            }
            return infoId
        }

    /**
     * Same rule as infoId but reads uid, so any non-goods type returns "".
     */
    val sellerUid: String
        //  uid
        get() {
            var uid = ""
            if (LEMON_DELEGATE_TYPE_COMMON_GOODS == type) {
                commonGoods?.uid?.apply {
                    uid = this
                }
            }
            return uid
        }

    /**
     * Type "9" reads the post module and type "3" reads the operate card; every other type,
     * including null, gives "".
     */
    val postId: String
        //  postId
        get() {
            var postId = ""
            if (!TextUtils.isEmpty(type)) {
                when (type) {
                    LEMON_DELEGATE_SHOW_ORDER_POST ->
                        // 帖子
                        postContentModule?.post?.apply {
                            // Inside apply the unqualified postId resolves to the local variable,
                            // while this.postId is the post object's own field.
                            postId = this.postId
                        }
                    LEMON_DELEGATE_TYPE_OPERATE ->
                        // postId
                        appResourceState?.postId?.apply {
                            postId = this
                        }
                }
            }
            return postId
        }

    /**
     * 打点标识 legoPage
     */
    val legoPage: String
        get() {
            // The four card types "0" to "3" each supply goodsPage; any other type, such as "10",
            // keeps the initial "".
            var legoPage = ""
            if (!TextUtils.isEmpty(type)) {
                legoPage = when (type) {
                    LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.goodsPage.orEmpty()
                    LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsPage.orEmpty()
                    LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsPage.orEmpty()
                    LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsPage.orEmpty()
                    else -> legoPage
                }
            }
            return legoPage
        }

    /**
     * 打点标识 legoIndex
     */
    val legoIndex: String
        get() {
            // Follows the same type-to-payload mapping as legoPage, reading goodsIndex instead.
            var legoIndex = ""
            if (!TextUtils.isEmpty(type)) {
                legoIndex = when (type) {
                    LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.goodsIndex.orEmpty()
                    LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsIndex.orEmpty()
                    LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsIndex.orEmpty()
                    LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsIndex.orEmpty()
                    else -> legoIndex
                }
            }
            return legoIndex
        }

    /**
     * 打点标识 metric
     */
    val metric: String
        get() {
            // Unlike legoPage and legoIndex, the ad entry type "10" also yields a metric here,
            // taken from miAd.
            var metric = ""
            if (!TextUtils.isEmpty(type)) {
                metric = when (type) {
                    LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.metric.orEmpty()
                    LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.metric.orEmpty()
                    LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.metric.orEmpty()
                    LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.metric.orEmpty()
                    LEMON_DELEGATE_MIMO_CARD -> miAd?.metric.orEmpty()
                    else -> metric
                }
            }
            return metric
        }

    override fun getMimoAd(): MimoAdVo? {
        return miAd;
    }

    fun getPangleVo(): PangleAdVo? {
        return pangolinAd;
    }

    /**
     * Only the pangolinAd native ad is destroyed, and the pangolinAd reference itself stays set;
     * miAd is left untouched.
     */
    override fun clearAdRes() {
        pangolinAd?.nativeAd?.apply {
            this.destroy()
        }
    }


    /**
     * 判断是否为某一类型
     *
     * @param type 目的类型
     * @return 是否为目的类型
     */
    override fun isThatType(type: String?): Boolean {
        // A null or empty argument returns false even when this.type is also null or empty.
        return if (!UtilExport.STRING.isEmpty(type)) {
            type == this.type
        } else false
    }

    /**
     * Example: a type "0" entry with commonGoods at position 5 gives Objects.hash(infoId, imgUrl,
     * 5) widened from Int, so it can be negative. The same goods at another position gets a
     * different id. Any other entry at position 5 just gives 5.
     */
    fun getItemId(position: Int): Long {
        return if (LEMON_DELEGATE_TYPE_COMMON_GOODS == type && null != commonGoods) {
            // infoId + 图片url + position 的 hash
            Objects.hash(commonGoods?.infoId, imgUrl, position).toLong()
        } else {
            position.toLong()
        }
    }

    /**
     * Video goods use the video cover URL, which may be null, and other goods use infoCover.picUrl
     * or "". With commonGoods null the result is "", and Objects.hash accepts null either way.
     */
    private val imgUrl: String?
        //  商品列表图的url
        get() {
            return if (commonGoods?.isVideoType() == true) {
                commonGoods?.getVideoCoverUrl()
            } else commonGoods?.infoCover?.picUrl ?: ""
        }

    /**
     * Type codes compared by exact string equality against type; each payload getter above only
     * recognises some of them.
     */
    companion object {
        /**
         * 普通商品类型
         */
        const val LEMON_DELEGATE_TYPE_COMMON_GOODS = "0"

        /**
         * 内容卡
         */
        const val LEMON_DELEGATE_TYPE_CONTENT_CARD = "1"

        /**
         * 直播卡
         */
        const val LEMON_DELEGATE_TYPE_LIVE_CARD = "2"

        /**
         * 运营位
         */
        const val LEMON_DELEGATE_TYPE_OPERATE = "3"

        /**
         * 点击量榜单
         */
        const val LEMON_DELEGATE_TYPE_CLICK_HOT_RANK = "1001"

        /**
         * 倒计时
         */
        const val LEMON_DELEGATE_TYPE_COUNT_DOWN = "1002"

        /**
         * 猜你喜欢的商品
         */
        const val LEMON_DELEGATE_TYPE_CLICK_RECOMMEND = "1000"

        /**
         * 提示条
         */
        const val LEMON_DELEGATE_SHOW_ORDER_PROMPT = "8"

        /**
         * 提示条下方帖子
         */
        const val LEMON_DELEGATE_SHOW_ORDER_POST = "9"

        /**
         * MIMO广告
         */
        const val LEMON_DELEGATE_MIMO_CARD = "10"

        /**
         * 轮换资源卡
         */
        const val LEMON_DELEGATE_ROTATE_RESOURCE = "11"

        /**
         * 穿山甲广告
         */
        const val LEMON_DELEGATE_PANGLE_AD = "12"

        /**
         * 自动运营卡片
         */
        const val LEMON_AUTO_RESOURCE_CARD = "13"
    }
}
