/*
 * One entry of a recommendation list, where itemType selects a goods card, feed item, coupon,
 * goods recommendation or ad card. It carries display data such as the price in two forms, the
 * picture, title, location and labels, plus nested objects for coupons, ads, hot words and
 * recommendations. It implements IAdShowTraceRecorder through a one-way flag that setAdShowTraced
 * sets and nothing here clears. getStructureProperty turns the pipe-separated paraNames into an
 * array.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.GoodsRecommendVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;

public class SeeAgainItemVo implements IAdShowTraceRecorder {

    /**
     * The itemType codes are strings and are not contiguous (0, 1, 8, 9, 10); compare them with
     * equals, because == on a string read from data will not match these constants.
     */
    public static final String TYPE_GOODS = "0";
    public static final String TYPE_FEED = "1";
    public static final String TYPE_COUPON = "8";
    public static final String TYPE_GOODS_RECOMMEND = "9";
    public static final String TYPE_MIMO_CARD = "10";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * nowPrice_f holds the price as text and nowPrice holds it as an int; the two setters are
     * independent, so nothing keeps them in step.
     */
    private String nowPrice_f;
    private int nowPrice;
    private String timeTxt;
    private String pic;
    private String sellerUid;
    private String infoId;
    private String jumpUrl;
    private String title;

    /**
     * Starts as TYPE_GOODS, so an item whose data never sets itemType reads back as a goods card.
     */
    private String itemType = TYPE_GOODS;

    private String area;  //区
    private String city;  // 市
    private String distance; // 距离

    private String goodsIndex;
    private String goodsPage;

    private String paraNames;

    private String redPacketDesc;
    private String specialUserDesc;
    /**
     * metric and bizCoupon are public, so they can be changed without going through any setter.
     */
    public String metric;
    private LabelModelVo labelPosition;
    private LabelsIdSetVo labels;
    public BizCouponVo bizCoupon;
    /**
     * 广告模块
     */
    private MimoAdVo miAd;
    private String adTicket;
    // 热搜词
    private HotWordVo hotWordInfo;
    /**
     * 标识当前是否进行过AdShowTrace
     */
    private boolean isAdShowTraced;

    /**
     * 商品推荐信息
     */
    private GoodsRecommendVo goodsRecommendInfo;

    public String getAdTicket() {
        return adTicket;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public GoodsRecommendVo getGoodsRecommendInfo() {
        return goodsRecommendInfo;
    }

    public HotWordVo getHotWordInfo() {
        return hotWordInfo;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public String getMetric() {
        return metric;
    }

    public MimoAdVo getMiAd() {
        return miAd;
    }

    public int getNowPrice() {
        return nowPrice;
    }

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public String getParaNames() {
        return paraNames;
    }

    public String getPic() {
        return pic;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public String getSpecialUserDesc() {
        return specialUserDesc;
    }

    public String[] getStructureProperty() {
        // PatchProxy answers first; a supported result is cast to String[] and returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33060, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Null or empty paraNames gives null rather than an empty array, so callers must check for
        // null.
        if (TextUtils.isEmpty(paraNames)) {
            return null;
        }
        // The pipe is escaped because split takes a regex. For example, "a|b||" gives [a, b],
        // because split drops trailing empty strings, while "|a" gives ["", a].
        return paraNames.split("\\|");
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    @Override
    public void setAdShowTraced() {
        // No method clears this flag, so once set the item stays marked as traced for the life of
        // the object.
        this.isAdShowTraced = true;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLabels(LabelsIdSetVo labels) {
        this.labels = labels;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setMiAd(MimoAdVo miAd) {
        this.miAd = miAd;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowPrice_f(String nowPrice_f) {
        this.nowPrice_f = nowPrice_f;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
