/*
 * One entry of a recommendation list. itemType says whether it is goods, a feed, a coupon or a
 * goods recommendation, and it defaults to goods when nothing sets it. Goods fields sit beside
 * optional hotWordInfo, goodsRecommendInfo and bizCoupon payloads. The AdTraceable flag records
 * whether an ad show has been traced. getStructureProperty splits the pipe-joined paraNames into
 * separate values.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.vo.AdTraceable;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.GoodsRecommendVo;
import com.dortefen.ralsavex.vo.search.HotWordGroupVo;

public class RecommendInfoVo implements AdTraceable {

    /**
     * Type codes are strings and are meant to be compared with equals against itemType.
     */
    public static final String TYPE_GOODS = "0";

    public static final String TYPE_FEED = "1";

    public static final String TYPE_COUPON = "8";

    public static final String TYPE_GOODS_RECOMMEND = "9";

    private String pic;
    private String distance;
    private String title;
    /**
     * The int nowPrice and the string nowPrice_f are stored separately, and nothing here converts
     * one into the other.
     */
    private int nowPrice;
    private String infoId;
    private String city;
    private String area;
    private LabelModelVo labelPosition;
    private String timeTxt;
    private String nowPrice_f;
    private LabelsIdSetVo labels;
    //商品item用到的字段
    private String paraNames;
    //分页统计
    private String goodsPage;
    //分页内序号
    private String goodsIndex;
    //大搜推荐指标
    public String metric;
    // 折价券信息
    public BizCouponVo bizCoupon;
    //福利红包文案
    private String redPacketDesc;
    //特殊用户文案
    private String specialUserDesc;
    //运营模块信息
    private HotWordGroupVo hotWordInfo;
    //item类型，是商品还是推荐运营信息
    private String itemType = TYPE_GOODS;
    //推荐商品
    private GoodsRecommendVo goodsRecommendInfo;
    // adTicket信息
    private String adTicket;
    /**
     * Only ever moves from false to true. Once set it stays true for this instance, so callers can
     * check it to avoid tracing the same show twice.
     */
    private boolean isAdShowTraced = false;
    // 跳转URL
    private String jumpUrl;

    @Override
    public void setAdShowTraced() {
        this.isAdShowTraced = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getSpecialUserDesc() {
        return specialUserDesc;
    }

    public String getMetric() {
        return metric;
    }

    public String getInfoId() {
        return infoId;
    }

    public int getNowPrice() {
        return nowPrice;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDistance() {
        return distance;
    }

    public HotWordGroupVo getHotWordInfo() {
        return hotWordInfo;
    }

    public GoodsRecommendVo getGoodsRecommendInfo() {
        return goodsRecommendInfo;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getParaNames() {
        return paraNames;
    }

    public String getItemType() {
        return itemType;
    }

    /**
     * Returns null for a null or empty paraNames, not an empty array. The bar is escaped because
     * split takes a regex. Example: "a|b|c" gives [a, b, c]; "|a" gives ["", a]; "a|b|" gives [a,
     * b], because split drops trailing empty strings.
     */
    public String[] getStructureProperty() {
        if (TextUtils.isEmpty(paraNames)) {
            return null;
        }
        // |用来做分割符
        return paraNames.split("\\|");
    }

    public String getAdTicket() {
        return adTicket;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
