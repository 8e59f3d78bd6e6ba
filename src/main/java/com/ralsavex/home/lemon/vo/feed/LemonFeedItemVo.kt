/*
 * Wraps one home-feed card whose kind is named by the string in type, holding one nullable payload
 * field per kind. The derived getters switch on type, read only the payload for that kind, and
 * fall back to an empty string when type is empty, unmatched, or the matching payload is null. It
 * also serves the two ad interfaces, giving out miAd as its Mimo ad and matching its type against
 * a requested type.
 */
package com.ralsavex.home.lemon.vo.feed

import android.text.TextUtils

import androidx.annotation.Keep

import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.ad.mimoad.IMimoAd
import com.ralsavex.ad.mimoad.vo.MimoAdVo
import com.ralsavex.ad.pangle.IPangleAd
import com.ralsavex.home.bean.homefeed.AutoResourceCardVo
import com.ralsavex.home.bean.homefeed.ContentCardVo
import com.ralsavex.home.bean.homefeed.HomeFeedRotateResourceVo
import com.ralsavex.home.bean.homefeed.HomeOperateCardVo
import com.ralsavex.home.bean.homefeed.LiveCardVo
import com.ralsavex.home.bean.homefeed.NewUserAreaVo
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
class LemonFeedItemVo : IPangleAd, IMimoAd {
    /**
     * Type codes are strings compared by equality against type, so "0" and "00" are different
     * kinds; the numbers are not contiguous.
     */
    companion object LemonFeedItemCompanion {
        const val LEMON_DELEGATE_TYPE_COMMON_GOODS = "0"
        const val LEMON_DELEGATE_TYPE_CONTENT_CARD = "1"
        const val LEMON_DELEGATE_TYPE_LIVE_CARD = "2"
        const val LEMON_DELEGATE_TYPE_OPERATE = "3"
        const val LEMON_DELEGATE_MIMO_CARD = "10"
        const val LEMON_DELEGATE_ROTATE_RESOURCE = "11"
        const val LEMON_AUTO_RESOURCE_CARD = "13"
        const val LEMON_DELEGATE_NPS_CARD = "15"
        const val LEMON_OFFICIAL_CHECK_LIVE_CARD = "19"
        const val LEMON_GROUP_GOOD_OPERATE_CARD = "21"
        const val LEMON_DELEGATE_BRAND_CARD = "22"
        const val LEMON_DELEGATE_RECOMMEND_CARD = "23"
        const val LEMON_DELEGATE_BRAND_GOODS_CARD = "24"
        const val LEMON_DELEGATE_COLLECTION_ENTRY_CARD = "25"
        const val LEMON_DELEGATE_GROUP_GOODS_CARD = "26"
        const val LEMON_DELEGATE_RECOMMEND_CARD_V2 = "28"
        const val LEMON_DELEGATE_GROUP_GOODS_CARD_V2 = "29"
        const val LEMON_DELEGATE_OCD_QUESTIONNAIRE = "30"

        const val LEMON_DELEGATE_SHOW_ORDER_PROMPT = "8" // 晒单
        const val LEMON_DELEGATE_SHOW_ORDER_POST = "9"

        const val LEMON_DELEGATE_TYPE_CLICK_RECOMMEND = "1000" // 去推荐
        const val LEMON_DELEGATE_TYPE_CLICK_HOT_RANK = "1001" // 去热榜
        const val LEMON_DELEGATE_TYPE_COUNT_DOWN = "1002" // 倒计时
        const val LEMON_DELEGATE_TYPE_SPU_MIND = "1003" //  spu心智
        const val LEMON_DELEGATE_TYPE_RECOMMEND_SEARCH_WORD = "1004" // 信息流推荐的搜索词
    }
    var newUserArea: NewUserAreaVo? = null
    /**
     * Kotlin Transient marks the backing field transient, so serializers that honour that flag
     * skip feedMindInfo.
     */
    @Transient
    var feedMindInfo: FeedDistanceInfoVo? = null
    var type: String? = null
    var commonGoods: LemonCommonGoodsVo? = null
        /**
         * Outside code can read the goods payload but cannot assign it.
         */
        private set
    var recommendInfoCard: LemonRecommendInfoCardVo? = null
    var cargoGroupCard: LemonGroupMelteVioVo? = null
    var cargoGroupCardV2: LemonNewGroupMelteVioVo? = null
    var contentCard: ContentCardVo? = null
        private set
    var liveInf: LiveCardVo? = null
        private set
    var officialCheckLiveCard: LemonOfficialCheckLiveCardVo? = null
    var appResourceState: HomeOperateCardVo? = null
        private set
    var brandResourceCard: LemonBrandCardVo? = null
    var recommendBrandInfoCard: LemonBrandMelteVioVo? = null
    var appRecommendResource: LemonRecommendResourceVo? = null
    var collectCard: LemonCollectCardVo? = null
    var miAd: MimoAdVo? = null
    var rotateResource: HomeFeedRotateResourceVo? = null
    var miniCard: LemonNPSMiniCard? = null
    var autoResourceCard: AutoResourceCardVo? = null
        private set
    var postContentModule: CyHomePostContentVo? = null
        private set
    var tradeContentModule: List<CyHomeV2TradeContentVo>? = null
        private set
    var ocdQuestionnaire: LemonOcdQuestionnaireVo? = null
    var recSomeInfos: RecommendCardInfoResp? = null

    /**
     * Empty for any non-goods card even if commonGoods is filled, e.g. type "1" with a commonGoods
     * value still gives "".
     */
    val sellerUid: String
        get() {
        // 先判断是不是商品再获取
        return if(LEMON_DELEGATE_TYPE_COMMON_GOODS == type && commonGoods != null){
            commonGoods?.uid ?: ""
        } else {
            ""
        }
    }

    /**
     * Only three kinds carry an info id: "0" reads commonGoods, "28" reads appRecommendResource
     * and "29" reads cargoGroupCardV2; every other type gives "".
     */
    val infoId: String
        get() {
        // 先判断卡片类型再获取
        return if(LEMON_DELEGATE_TYPE_COMMON_GOODS == type){
            commonGoods?.infoId?:""
        }else if(LEMON_DELEGATE_RECOMMEND_CARD_V2 ==type){
            appRecommendResource?.infoId?:""
        }else if(LEMON_DELEGATE_GROUP_GOODS_CARD_V2 == type){
            cargoGroupCardV2?.infoId?:""
        }
        else {
            ""
        }
    }

    val postId: String
        get() {
        // TextUtils.isEmpty treats a null type as empty, so a card with no type skips the
        // comparisons and gives "".
        return if(TextUtils.isEmpty(type)){
            ""
        }else if(LEMON_DELEGATE_TYPE_OPERATE == type){
            appResourceState?.postId?:""
        }else if(LEMON_DELEGATE_SHOW_ORDER_POST == type){
            postContentModule?.post?.postId?:""
        }else{
            ""
        }
    }

    // 10广告卡片，3运营卡片，2直播卡片，1动态卡片，0商品卡片
    fun getMetric(): String {
        return if (TextUtils.isEmpty(type)) {
            ""
        } else {
            // Five kinds report a metric; e.g. type "10" reads miAd.metric, while type "28" falls
            // to else and gives "".
            when (type) {
                LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.metric?:""
                LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.metric?:""
                LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.metric?:""
                LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.metric?:""
                LEMON_DELEGATE_MIMO_CARD -> miAd?.metric?:""
                else -> ""
            }
        }
    }

    /**
     * Covers the same kinds as getMetric except the ad card, so type "10" gives "" here.
     */
    val legoPage: String
        get() {
        return if (TextUtils.isEmpty(type)) {
            ""
        } else {
            when (type) {
                LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.goodsPage?:""
                LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsPage?:""
                LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsPage?:""
                LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsPage?:""
                else -> ""
            }
        }
    }

    /**
     * Uses the same four type branches as legoPage, reading goodsIndex instead of goodsPage.
     */
    val legoIndex: String
        get() {
        return if (TextUtils.isEmpty(type)) {
            ""
        } else {
            when (type) {
                LEMON_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.goodsIndex?:""
                LEMON_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsIndex?:""
                LEMON_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsIndex?:""
                LEMON_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsIndex?:""
                else -> ""
            }
        }
    }

    /**
     * Returns miAd whatever type holds, so a non-ad card can still hand back an ad if one was set.
     */
    override fun getMimoAd(): MimoAdVo? {
        return miAd
    }

    fun isCommonGoods(): Boolean {
        // Both checks must hold: a goods type with no payload returns false, so callers can read
        // commonGoods after a true result.
        return LEMON_DELEGATE_TYPE_COMMON_GOODS == type && commonGoods != null
    }

    var recommendSearchWord: RecommendSearchWordForFeed? = null
    fun isRecommendSearchWord(): Boolean {
        // True only for items built with the search-word constructor or with type and
        // recommendSearchWord set by hand.
        return LEMON_DELEGATE_TYPE_RECOMMEND_SEARCH_WORD == this.type && recommendSearchWord != null
    }

    override fun isThatType(type: String?): Boolean {
        // A null or empty requested type returns false even when this.type is also null; otherwise
        // plain string equality, e.g. "10" matches a card of type "10".
        return if (UtilExport.STRING.isEmpty(type).not()) type == this.type
        else
            false
    }

    /**
     * Leaves every field null, including type, so every derived getter returns "" until fields are
     * set.
     */
    constructor()

    constructor(recommendSearchWord: RecommendSearchWordForFeed) {
        // Setting type here is what makes isRecommendSearchWord return true for this item.
        this.type=LEMON_DELEGATE_TYPE_RECOMMEND_SEARCH_WORD
        this.recommendSearchWord = recommendSearchWord
    }

    override fun clearAdRes() {
        // Does nothing, since this class frees no ad resources.
        return
    }
}
