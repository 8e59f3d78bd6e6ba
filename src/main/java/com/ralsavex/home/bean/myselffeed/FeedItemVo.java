/*
 * Models one entry of the personal feed as a tagged union: the type string picks which of several
 * module objects carries the entry's data. The dispatching getters (seller uid, info id, post id,
 * metric, page, index) switch on type and read the same-named value from the matching module. When
 * the type has no match they fall back to null or an empty string. Each of them first offers the
 * call to the Robust patch proxy and runs its own body only when no patch takes it over.
 */
package com.ralsavex.home.bean.myselffeed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.home.RecommendCardInfoResp;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.module.community.business.home.vo.CyHomePostContentVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo;

import java.util.List;

public class FeedItemVo {
    /**
     * Type codes compared against the type field. The ICE and JET prefixes share one space of
     * string values, so a new code must not repeat an existing string, or two cases in the same
     * switch would collide.
     */
    public static final String ICE_DELEGATE_TYPE_COMMON_GOODS = "0";
    public static final String ICE_DELEGATE_TYPE_CONTENT_CARD = "1";
    public static final String ICE_DELEGATE_TYPE_LIVE_CARD = "2";
    public static final String ICE_DELEGATE_TYPE_OPERATE = "3";
    public static final String ICE_DELEGATE_TYPE_NEAR_PEOPLE = "4";
    public static final String ICE_DELEGATE_TYPE_RANKING_CARD = "5";
    public static final String ICE_DELEGATE_TYPE_TOPIC_CATE_CARD = "6";
    public static final String ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD = "7";
    public static final String ICE_DELEGATE_TYPE_HOT_WORD = "";
    /**
     * No dispatching getter here has a case for "1000" or "1001", so entries of these types get
     * the default value from every one of them.
     */
    public static final String ICE_DELEGATE_TYPE_CLICK_RECOMMEND = "1000";
    public static final String JET_DELEGATE_TYPE_CLICK_HOT_RANK = "1001";
    /**
     * Code "8" has no case in any getter of this class, so an order-prompt entry yields null or ""
     * throughout.
     */
    public static final String JET_DELEGATE_SHOW_ORDER_PROMPT = "8";
    /**
     * 帖子内容
     */
    public static final String JET_DELEGATE_SHOW_ORDER_POST = "9";
    /**
     * Of the dispatching getters, only getMetric handles code "10", reading it from miAd.
     */
    public static final String JET_DELEGATE_MIMO_CARD = "10";

    /**
     * Static hook that every PatchProxy.proxy call in this class reads; while no patch is loaded
     * into it, the proxied methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 推荐广告位信息
     */
    private RecommendCardInfoResp recSomeInfos;
    /**
     * Feed普通商品
     */
    private FeedCommonGoodsModuleVo commonGoods;
    /**
     * Feed内容卡片
     */
    private FeedContentCardModuleVo contentCard;
    /**
     * Feed直播卡
     */
    private FeedLiveModuleVo liveInf;
    /**
     * Feed运营位卡片
     */
    private FeedOperateModuleVo appResourceState;
    /**
     * Feed附近的人
     */
    private FeedNearPeopleModuleVo nearPeople;
    /**
     * 排行榜单
     */
    private FeedRankingModuleVo rankingList;
    /**
     * 分类话题
     */
    private FeedCateTopicVo cateTopicCard;
    /**
     * 商品话题
     */
    private FeedGoodsTopicVo goodsTopicCard;
    /**
     * 小米Mimo信息流广告
     */
    private MimoAdVo miAd;
    /**
     * 交易内容
     */
    private List<CyHomeV2TradeContentVo> tradeContentModule;
    /**
     * 帖子内容
     */
    private CyHomePostContentVo postContentModule;

    /**
     * Every dispatching getter reads this field. A null or empty value makes them skip their
     * switch and return the default.
     */
    private String type; // 公共类型 0:普通商品 1:1*2 2:直播间卡片 3:运营位 4:附近的人 5:排行榜 6 话题分类 7 商品话题


    @Nullable
    public String getSellerUid() {
        // The Robust proxy can supply the whole result; isSupported tells whether a loaded patch
        // handled this call, in which case the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40397, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Only plain goods entries yield a seller uid, and commonGoods is expected to be present
        // whenever type is "0".
        if (ICE_DELEGATE_TYPE_COMMON_GOODS.equals(type)) {
            return commonGoods.getUid();
        }
        // Nullable, unlike getInfoId, so callers must check the result before use.
        return null;
    }

    @NonNull
    public String getInfoId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40398, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (ICE_DELEGATE_TYPE_COMMON_GOODS.equals(type)) {
            return commonGoods.getInfoId();
        }
        // An empty string rather than null keeps the @NonNull contract for every type other than
        // "0".
        return "";
    }

    public String getPostId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40399, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The isEmpty guard is needed because switching on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case ICE_DELEGATE_TYPE_OPERATE: {
                    // Operate entries take the id straight from appResourceState.
                    return appResourceState.getPostId();
                }
                case JET_DELEGATE_SHOW_ORDER_POST: {
                    // The module and its post are both optional here; if either is missing, the
                    // code breaks out to the "" default.
                    if (postContentModule != null && postContentModule.getPost() != null) {
                        return postContentModule.getPost().getPostId();
                    }
                    break;
                }
            }

        }
        return "";
    }

    public String getMetric() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40400, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(type)) {
            // Example: type "5" returns rankingList.getMetric(), while type "8" or "1000" matches
            // no case and falls through to "".
            switch (type) {
                case ICE_DELEGATE_TYPE_COMMON_GOODS: {
                    return commonGoods.getMetric();
                }
                case ICE_DELEGATE_TYPE_CONTENT_CARD: {
                    return contentCard.getMetric();
                }
                case ICE_DELEGATE_TYPE_LIVE_CARD: {
                    return liveInf.getMetric();
                }
                case ICE_DELEGATE_TYPE_OPERATE: {
                    return appResourceState.getMetric();
                }
                case ICE_DELEGATE_TYPE_NEAR_PEOPLE: {
                    return nearPeople.getMetric();
                }
                case ICE_DELEGATE_TYPE_RANKING_CARD: {
                    return rankingList.getMetric();
                }
                case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD: {
                    return cateTopicCard.getMetric();
                }
                case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD: {
                    return goodsTopicCard.getMetric();
                }
                // getLegoPage and getLegoIndex have no such case, so for a Mimo ad they return ""
                // while this returns the ad's metric.
                case JET_DELEGATE_MIMO_CARD: {
                    return miAd.getMetric();
                }
            }
        }
        return "";
    }

    public String getLegoPage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40401, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(type)) {
            // Covers codes "0" to "7", the same set as getLegoIndex, and reads each module's
            // goodsPage.
            switch (type) {
                case ICE_DELEGATE_TYPE_COMMON_GOODS: {
                    return commonGoods.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_CONTENT_CARD: {
                    return contentCard.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_LIVE_CARD: {
                    return liveInf.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_OPERATE: {
                    return appResourceState.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_NEAR_PEOPLE: {
                    return nearPeople.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_RANKING_CARD: {
                    return rankingList.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD: {
                    return cateTopicCard.getGoodsPage();
                }
                case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD: {
                    return goodsTopicCard.getGoodsPage();
                }
            }
        }
        return "";
    }

    public String getLegoIndex() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40402, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(type)) {
            // Mirrors getLegoPage case for case but reads goodsIndex, so the page and index for
            // one entry always come from the same module.
            switch (type) {
                case ICE_DELEGATE_TYPE_COMMON_GOODS: {
                    return commonGoods.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_CONTENT_CARD: {
                    return contentCard.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_LIVE_CARD: {
                    return liveInf.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_OPERATE: {
                    return appResourceState.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_NEAR_PEOPLE: {
                    return nearPeople.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_RANKING_CARD: {
                    return rankingList.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_TOPIC_CATE_CARD: {
                    return cateTopicCard.getGoodsIndex();
                }
                case ICE_DELEGATE_TYPE_TOPIC_GOODS_CARD: {
                    return goodsTopicCard.getGoodsIndex();
                }
            }
        }
        return "";
    }

    public FeedCommonGoodsModuleVo getCommonGoods() {
        return commonGoods;
    }

    public FeedContentCardModuleVo getContentCard() {
        return contentCard;
    }

    public FeedLiveModuleVo getLiveInf() {
        return liveInf;
    }

    /**
     * The name follows the card's role rather than the field; this returns appResourceState.
     */
    public FeedOperateModuleVo getOperate() {
        return appResourceState;
    }

    public FeedNearPeopleModuleVo getNearPeople() {
        return nearPeople;
    }

    public FeedRankingModuleVo getRankingList() {
        return rankingList;
    }

    public FeedCateTopicVo getCateTopicCard() {
        return cateTopicCard;
    }

    public FeedGoodsTopicVo getGoodsTopicCard() {
        return goodsTopicCard;
    }

    public MimoAdVo getMiAd() {
        return miAd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RecommendCardInfoResp getRecSomeInfos() {
        return recSomeInfos;
    }

    public void setRecSomeInfos(RecommendCardInfoResp recSomeInfos) {
        this.recSomeInfos = recSomeInfos;
    }

    /**
     * Among the module fields, only miAd and nearPeople can be replaced through setters.
     */
    public void setMiAd(MimoAdVo miAd) {
        this.miAd = miAd;
    }

    public void setNearPeople(FeedNearPeopleModuleVo nearPeople) {
        this.nearPeople = nearPeople;
    }

    /**
     * No dispatching getter reads this list; it is reached only through this accessor.
     */
    public List<CyHomeV2TradeContentVo> getTradeContentModule() {
        return tradeContentModule;
    }

    public CyHomePostContentVo getPostContentModule() {
        return postContentModule;
    }
}
