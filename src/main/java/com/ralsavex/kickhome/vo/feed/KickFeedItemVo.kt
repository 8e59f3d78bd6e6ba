/*
 * Models one entry of the home feed, where the type string picks which nullable payload holds the
 * data: common goods, post, live, operate, content, auto-resource, trade modules, new-user area,
 * ads or rotating resource. The derived properties metric, legoPage, legoIndex, postId, infoId and
 * sellerUid read the field that matches type and fall back to an empty string. Common-goods items
 * are equal and hash alike when their info id and image URL match, and getItemId reuses that hash.
 * Each non-trivial method first offers the call to Robust's PatchProxy and returns its result when
 * it reports support.
 */
package com.ralsavex.kickhome.vo.feed

import android.os.SystemClock
import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp
import com.ralsavex.ad.mimoad.IMimoAd
import com.ralsavex.ad.mimoad.vo.MimoAdVo
import com.ralsavex.ad.pangle.IPangleAd
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.pangolinad.vo.PangleAdVo

/**
 * getMimoAd, isThatType and clearAdRes override members of the ad interfaces, so ad code can
 * handle feed items through them.
 */
class KickFeedItemVo : IPangleAd, IMimoAd {
    companion object{
        /**
         * Robust redirect that every proxied method and getter in this class passes to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * 普通商品
         */
        const val KICK_DELEGATE_TYPE_COMMON_GOODS = "0"
        /**
         * 内容卡
         */
        const val KICK_DELEGATE_TYPE_CONTENT_CARD = "1"
        /**
         * 直播卡
         */
        const val KICK_DELEGATE_TYPE_LIVE_CARD = "2"
        /**
         * 运营卡
         */
        const val KICK_DELEGATE_TYPE_OPERATE = "3"

        /**
         * 新用户倒计时
         */
        const val KICK_DELEGATE_TYPE_COUNT_DOWN = "1002"

        /**
         * 点击热门排行
         */
        const val KICK_DELEGATE_TYPE_CLICK_HOT_RANK = "1001"

        /**
         * 点击推荐
         */
        const val KICK_DELEGATE_TYPE_CLICK_RECOMMEND = "1000"

        /**
         * 展示订单提示语
         */
        const val KICK_DELEGATE_SHOW_ORDER_PROMPT = "8"

        /**
         * 展示订单帖子
         */
        const val KICK_DELEGATE_SHOW_ORDER_POST = "9"

        /**
         * 小米广告
         */
        const val KICK_DELEGATE_MIMO_CARD = "10"


        /**
         * 轮播资源位
         */
        const val KICK_DELEGATE_ROTATE_RESOURCE = "11"

        /**
         * 穿山甲广告
         */
        const val KICK_DELEGATE_PANGLE_AD = "12"

        /**
         * 自适应图片卡类型
         */
        const val KICK_AUTO_RESOURCE_CARD = "13"

        /**
         * Wraps a new-user area in a countdown-type item. Before returning, it stamps gainDataTime
         * with SystemClock.elapsedRealtime(), which is monotonic milliseconds since boot and
         * unaffected by wall-clock changes. A null area yields null.
         */
        fun getNewUserObject(newUserAreaVo: KickNewUserAreaVo?): KickFeedItemVo?{
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(newUserAreaVo), this, changeQuickRedirect, false, 34859, arrayOf<Class<*>>(KickNewUserAreaVo::class.java), KickFeedItemVo::class.java)
            if (result.isSupported) return result.result as KickFeedItemVo?
            newUserAreaVo?.apply {
                gainDataTime = SystemClock.elapsedRealtime()
                return KickFeedItemVo().also {
                    it.newUserArea = newUserAreaVo
                    it.type = KICK_DELEGATE_TYPE_COUNT_DOWN
                }
            }
            // Reached only when newUserAreaVo is null, because the apply block returns in every
            // other case.
            return null
        }
    }

    /**
     * 类型
     */
    var type: String? = null

    /**
     * 普通商品
     */
    var commonGoods: KickCommonGoodsVo? = null
        private set

    /**
     * 帖子
     */
    var postContentModule: CyHomePostContentVo? = null
        private set

    /**
     * 直播
     */
    var liveInf: KickLiveCardVo? = null
            private set
    /**
     * 运营位
     */
    var appResourceState: KickOperateCardVo? = null
            private set

    /**
     * 瀑布流上的内容卡
     */
    var contentCard: KickContentCardVo? = null
            private set

    /**
     * 自适应图片卡
     */
    var autoResourceCard: KickAutoResourceCardVo? = null
        private set

    /**
     * feed流插入的部分卡片
     */
    var tradeContentModule : List<CyHomeV2TradeContentVo>? = null
        private set


    /**
     * Set by getNewUserObject on countdown-type items; unlike the payloads above, its setter is
     * public.
     */
    var newUserArea : KickNewUserAreaVo? = null
    var recSomeInfos: RecommendCardInfoResp? = null

    /**
     * 小米广告
     */
    var miAd: MimoAdVo? = null

    /**
     * Returns miAd as stored, or null if it was never set.
     */
    override fun getMimoAd(): MimoAdVo? {
        return miAd
    }

    /**
     * 穿山甲广告
     */
    var pangolinAd: PangleAdVo? = null

    /**
     * Plain accessor for pangolinAd that does not go through the proxy.
     */
    fun getPangleVo(): PangleAdVo? {
        return pangolinAd
    }

    /**
     * 数据回流
     */
    val metric: String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34850, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            // A null or empty type short-circuits to an empty string before the when.
            if(TextUtils.isEmpty(type)){
                return ""
            }
            // Only live, common-goods, content, Mimo and operate types carry a metric. Other
            // types, or a matching type whose payload is null, end as "" via the elvis; for
            // example, type "2" with liveInf null gives "".
            return when (type) {
                KICK_DELEGATE_TYPE_LIVE_CARD -> liveInf?.metric
                KICK_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.metric
                KICK_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.metric
                KICK_DELEGATE_MIMO_CARD -> miAd?.metric
                KICK_DELEGATE_TYPE_OPERATE -> appResourceState?.metric
                else -> ""
            } ?: ""
        }
    /**
     * 乐高数据 上报需要的字段，用于标识卡片的位置
     */
    val legoPage : String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34851, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            if(TextUtils.isEmpty(type)){
                return ""
            }
            // Common goods use getGoodsPage(), while the other three types read goodsPage
            // directly. Ad, post or unknown types give "".
            return when(type){
                KICK_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.getGoodsPage()
                KICK_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsPage
                KICK_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsPage
                KICK_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsPage
                else -> null
            }?: ""
        }

    val legoIndex : String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34852, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            if(TextUtils.isEmpty(type)){
                return ""
            }
            // Same mapping as legoPage but for the index field; type "1" returns
            // contentCard.goodsIndex, or "" if contentCard is null.
            return when(type){
                KICK_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.getGoodsIndex()
                KICK_DELEGATE_TYPE_CONTENT_CARD -> contentCard?.goodsIndex
                KICK_DELEGATE_TYPE_LIVE_CARD -> liveInf?.goodsIndex
                KICK_DELEGATE_TYPE_OPERATE -> appResourceState?.goodsIndex
                else -> null
            }?: ""
        }


    override fun isThatType(tmpType: String?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(tmpType), this, changeQuickRedirect, false, 34853, arrayOf<Class<*>>(String::class.java), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        // A null or empty query never matches, even when this item's own type is also empty.
        // Otherwise the check is exact string equality with type.
        if(UtilExport.STRING.isEmpty(tmpType)){
            return false
        }
        return tmpType == this.type
    }

    /**
     * Payload for rotate-resource items. It is publicly settable, and none of the derived getters
     * read it.
     */
    var rotateResource: KickFeedRotateResourceVo? = null


    /**
     * postId
     */
    val postId : String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34849, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            if(TextUtils.isEmpty(type)){
                return ""
            }
            // Only operate cards and show-order posts carry a post id. For type "9" the id comes
            // from the nested post object, and a null anywhere along that chain yields "".
            return when(type){
                KICK_DELEGATE_TYPE_OPERATE -> appResourceState?.postId
                KICK_DELEGATE_SHOW_ORDER_POST -> postContentModule?.post?.postId
                else -> null
            }?: ""
        }

    /**
     * infoId
     */
    val infoId : String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34848, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            // No empty check is needed here, because a null type falls through to else and returns
            // "". equals relies on this getter for the other item's id.
            return when(type){
                KICK_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.infoId
                else -> null
            }?: ""
        }

    /**
     * 瀑布流卖家信息
     */
    val sellerUid : String
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34847, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String
            // Only common goods have a seller uid; every other type returns "".
            return when(type){
                KICK_DELEGATE_TYPE_COMMON_GOODS -> commonGoods?.getUid()
                else -> null
            }?: ""
        }

    /**
     * Derived from hashCode, so two common-goods items with the same info id and image URL get the
     * same id, while other items get an identity-based value. The Int widens to Long without
     * changing its value.
     */
    fun getItemId(): Long {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34855, arrayOf<Class<*>>(), Long::class.java)
        if (result.isSupported) return result.result as Long
        return this.hashCode().toLong()
    }

    /**
     * 释放穿山甲广告资源
     */
    override fun clearAdRes() {
        // Destroys the native ad only when both pangolinAd and its nativeAd are present; otherwise
        // it does nothing.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34854, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        pangolinAd?.nativeAd?.destroy()
    }

    /**
     * 普通商品按商品id和图片地址判等
     */
    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 34856, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) return result.result as Boolean
        if(this === other){
            return true
        }
        // Requires exactly the same runtime class, so a subclass instance is never equal.
        if(other == null || KickFeedItemVo::class.java != other::class.java){
            return false
        }
        other as KickFeedItemVo

        // Value equality applies only when both sides are common-goods items with a non-null
        // payload. Any other pair falls back to identity.
        if(KICK_DELEGATE_TYPE_COMMON_GOODS == this.type && this.commonGoods != null
                && KICK_DELEGATE_TYPE_COMMON_GOODS == other.type && other.commonGoods != null){
            // other.infoId is the getter, which yields commonGoods.infoId or "". For example, two
            // separate type "0" items with info id "A" and the same cover URL are equal.
            return commonGoods?.infoId == other.infoId && imgUrl == other.imgUrl
        }
        // Any.equals compares identity, and identity was already checked above, so this returns
        // false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34857, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) return result.result as Int
        // Mirrors equals: common goods hash from their info id and image URL, so equal items share
        // a hash and a getItemId, while all other items use the identity hash.
        if (KICK_DELEGATE_TYPE_COMMON_GOODS == type && commonGoods != null) {

            return java.util.Objects.hash(commonGoods!!.infoId, imgUrl)
        }
        return super.hashCode()
    }


    /**
     * Image URL used for goods equality. Video goods use the video cover, and all other goods use
     * the cover picture. Only the picture branch falls back to "", so the video branch can return
     * null.
     */
    private val imgUrl : String?
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34858, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) return result.result as String?
            return if(commonGoods?.isVideoType() == true){
                commonGoods?.getVideoCoverUrl()
            }else{
                commonGoods?.infoCover?.getPicUrl()?: ""
            }
        }


}
