/*
 * Carries the data of one goods detail page as a Serializable bean that also answers the
 * IInfoDetail interface, mostly through plain getters and setters. Some values are derived on
 * demand and cached in fields: getImageList turns pics into picList, getExtraVo parses the
 * extraData JSON into extraVo for isMPage and getWebUrl, and getShareParam creates an empty
 * ShareParamVo when none is set. Each method that computes something first calls PatchProxy.proxy
 * with the shared static changeQuickRedirect and returns the proxy's result whenever it reports
 * isSupported. setPics clears the image cache, but extraVo is parsed only while it is still null.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.LabelsIdSet;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.UserIdentityLabel;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.JsonUtils2;
import app.util.TextSpanUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 详情的vo
 */
public class GoodsDetailVo implements Serializable, IInfoDetail {

    /**
     * These are instance fields, not static constants, so each object carries its own copy, and
     * that copy is written by Java serialization and printed by toString along with the other
     * fields.
     */
    public String TYPE_ZERO = "0";
    public String TYPE_ONE = "1";

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = -5554255248773793449L;

    /**
     * 热修复重定向
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用户id
     */
    private long uid;
    /**
     * 关注数
     */
    private long collectCount;
    /**
     * 城市id
     */
    private long city;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 区域id
     */
    private long area;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 商圈id
     */
    private long business;
    /**
     * 商圈名称
     */
    private String businessName;
    /**
     * 小区id
     */
    private long village;
    /**
     * 小区名称
     */
    private String villageName;
    /**
     * 详情标题
     */
    private String title;
    /**
     * 图片地址
     */
    private String pics;
    /**
     * 图片地址数组
     */
    private List<String> picList;
    /**
     * 用户名
     */
    private String nickName;

    private UserIdentityLabel userLabel;
    /**
     * 原价
     */
    private double oriPrice;
    /**
     * 邮费
     */
    @SerializedName("freigth")
    private double freight;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lon;

    /**
     * Raw status code handed out by getStatus for IInfoDetail; no method in this class interprets
     * any of its values.
     */
    private int status;

    /**
     * 标签 多个之间用半角 | 进行分隔
     */
    private String label;
    /**
     * 路由跳转ID
     */
    private long infoId;

    /**
     * 现价
     */
    private int nowPrice;
    /**
     * 用引擎接口返回的nowPrice_f
     */
    private String nowPrice_f;

    /**
     * 原价
     */
    private String oriPrice_f;
    /**
     * 头像地址
     */
    private String portrait;
    /**
     * 内容
     */
    private String content;
    /**
     * 发布成功后的提示
     */
    private String infoTip;
    /**
     * 参与人数
     */
    private int commentCount;

    /**
     * 留言数
     */
    private long goodCommentCount;
    /**
     * 卖出件数
     */
    private long sellingCount;
    /**
     * 加入天数
     */
    private int joinDays;
    /**
     * 访问数（在身边页面为距离）
     */
    private int viewCount;
    /**
     * 是否收藏 0-未收藏   1-已收藏
     */
    private int isCollected;
    /**
     * 访问网页的url
     */
    private String infoUrl;
    /**
     * 类目id
     */
    private String cateId;
    /**
     * 包邮
     * 【新】0表示不包邮，1蓝字包邮，2橙字包邮
     */
    private int postageExplain;
    /**
     * 此懂转赚订单的orderId
     */
    private String orderId;
    /**
     * 地址信息
     */
    private String userLocation;
    /**
     * 是否芝麻认证
     */
    private int isCredited;

    private String relationship;

    /**
     * 是否芝麻认证
     */
    private int zhima;
    /**
     * 芝麻分数
     */
    private int zhimaScore;

    /**
     * 芝麻认证url
     */
    private String zhimaUrl;

    /**
     * 认证图标的url
     */
    private String verifyIcon;

    /**
     * 概述
     */
    private String overview;

    /**
     * 本宝贝信息提供
     */
    private ArrayList<GoodsServiceVo> serviceInfo;

    /**
     * 闲品保障
     */
    private ArrayList<QualityLabelVo> qualityCheckingLable;
    /**
     * 闲品保障
     */
    private String qualityDes;
    /**
     * 页面标示  1.则属于当前页myzhuanzhuan包访问
     */
    private String pageType;
    /**
     * 置灰按钮提示
     */
    private String alertText;

    /**
     * 闲品保障右侧
     */
    private String qualitySafeTip;

    /**
     * 闲品保障三节点指引
     */
    private String qualityGuideUrls;
    /**
     * 该宝贝是不是未发布成功
     */
    private String type;

    /**
     * 交易安全提示
     */
    private int isPopSafeTrade;

    /**
     * Returned unchanged by getMetric for IInfoDetail.
     */
    private String metric;

    /**
     * 标的信息
     */
    private CrowdFundingVo crowdfunding;

    /**
     * 业务方自定义信息
     */
    private String extraData;

    /**
     * Parsed form of extraData, filled lazily by getExtraVo or directly by setExtraVo; once it is
     * non-null it is not parsed again, so a later setExtraData leaves it as it was.
     */
    private GoodDetailExtraDataVo extraVo;

    /**
     * 赠送样品列表
     */
    private OrderYpVo[] presentsList;

    /**
     * 样品进度：
     * 未处理：0    订单已提交，待处理
     * 拒绝：1    申请已拒绝
     * 同意：2    申请已同意
     * 发货：3    已发货
     * 已退款：4    已退款
     * 打款：5    已打款
     */
    private String ypFlow;

    private String shareTitle;

    private String shareContent;

    private String updateTimeDiff;

    private String distance;

    private String responseRate;

    private String sellingCountDesc;

    private String responseRateDesc;

    private LabelsIdSet labels;

    /**
     * 公益字段
     */
    private String charityPic;

    private String charityDesc;

    private String charityMurl;

    /**
     * The four group fields are public, so code can read or assign them directly as well as
     * through their getters; of the four, only groupSectionId also has a setter.
     */
    public String groupSpeInfoLabel;

    public String groupId;

    public String groupName;

    public String groupSectionId;

    /**
     * 发布者相关的信息数组
     */
    private ArrayList<LikeUserVo> collectedUserPics;

    /**
     * 七天无理由退货等信息
     */
    private LevelInfoVo levelInfo;

    /**
     * 详情顶部的banner
     */
    private BannerTopVo bannertop;

    /**
     * 详情底部的banner
     */
    private ArrayList<BannerFooterVo> bannerfooter;

    /**
     * 为"1"时是打包售卖
     */
    private String specialInfoType;

    /**
     * 满减说明
     */
    private DiscountInfo discountInfo;

    /**
     * 在线问答小浮层
     */
    private String udeskUrl;

    /**
     * 每日售价
     */
    private String dailyPriceText;
    /**
     * 浮层地址
     */
    private String secKillLabelUrl;

    /**
     * 运营浮层
     */
    private String activePrompt;

    /**
     * scheduleStatus and scheduleDesc are only stored and returned; nothing in this class links
     * them to startTime or endTime.
     */
    private int scheduleStatus;

    private String scheduleDesc;

    /**
     * Starts at -1 rather than 0, so an object whose end time was never set reports -1 from
     * getEndTime, which callers can tell apart from a real value of 0.
     */
    private long endTime = -1;

    /**
     * Same -1 starting value as endTime when no start time is set.
     */
    private long startTime = -1;

    /**
     * Null until set; getShareParam replaces a null with a new empty ShareParamVo and keeps that
     * object here.
     */
    private ShareParamVo shareParam;

    /**
     * Values for infoType; isNoPrice compares against NO_PRICE, and an infoType that was never set
     * is 0, which matches neither constant.
     */
    public static final int HAS_PRICE = 1;

    /**
     * A value of 2 in infoType makes isNoPrice return true; 1, 0 or any other value makes it
     * false.
     */
    public static final int NO_PRICE = 2;

    /**
     * Regex for a literal pipe; unescaped, "|" is an alternation of two empty patterns, so
     * "a|b".split("|") would give [a, |, b] instead of [a, b].
     */
    private static final String SPLIT_CHAR_FOR_LIST_STRING = "\\|";

    /**
     * Toolbar data typed with the nested ToolBarVo of InfoDetailVo; it is only held and returned,
     * and toString does not print it.
     */
    private InfoDetailVo.ToolBarVo toolBar;

    public InfoDetailVo.ToolBarVo getToolBar() {
        return toolBar;
    }

    /**
     * 分割列表字符串
     *
     * @param targetString 待分割的列表字符串
     * @return 分割后的列表，字符串为空时返回null
     */
    private List<String> getSplitList(String targetString) {
        // Asks PatchProxy whether a replacement is registered through changeQuickRedirect for this
        // method, which is identified by its own integer and its parameter and return classes;
        // each proxied method in this class passes a different integer.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{targetString}, this, changeQuickRedirect, false, 33052, new Class[]{String.class}, List.class);
        // When the proxy supports the call, its result is cast and returned and the code below
        // does not run.
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        // Input that TextSpanUtils.isNullOrEmptyString accepts yields null rather than an empty
        // list, so callers must check for null.
        if (TextSpanUtils.isNullOrEmptyString(targetString)) {
            return null;
        }
        // String.split drops trailing empty pieces, so "a|b|" gives [a, b], while "a||b" gives [a,
        // , b] with an empty middle entry.
        String[] stringArray = targetString.split(SPLIT_CHAR_FOR_LIST_STRING);
        // Copied into an ArrayList because Arrays.asList returns a fixed-size view over the array;
        // the copy can be grown or shrunk.
        return new ArrayList<>(Arrays.asList(stringArray));
    }

    public String getActivePrompt() {
        return activePrompt;
    }

    public String getAlertText() {
        return alertText;
    }

    public long getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public ArrayList<BannerFooterVo> getBannerfooter() {
        return bannerfooter;
    }

    public BannerTopVo getBannertop() {
        return bannertop;
    }

    public long getBusiness() {
        return business;
    }

    public String getBusinessName() {
        return businessName;
    }

    @Override
    public String getCateId() {
        return cateId;
    }

    public String getCharityDesc() {
        return charityDesc;
    }

    public String getCharityMurl() {
        return charityMurl;
    }

    public String getCharityPic() {
        return charityPic;
    }

    public long getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public ArrayList<LikeUserVo> getCollectedUserPics() {
        return collectedUserPics;
    }

    public int getCommentCount() {
        return commentCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    public CrowdFundingVo getCrowdfunding() {
        return crowdfunding;
    }

    public String getDailyPriceText() {
        return dailyPriceText;
    }

    public DiscountInfo getDiscountInfo() {
        return discountInfo;
    }

    public String getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * extraParam is declared near the end of the class; it is held as raw text and, unlike
     * extraData, is never parsed here.
     */
    public String getExtraParam() {
        return extraParam;
    }

    public GoodDetailExtraDataVo getExtraVo() {
        // Same proxy check as in getSplitList; a supported result is returned without reading or
        // filling the extraVo cache.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33049, new Class[0], GoodDetailExtraDataVo.class);
        if (result.isSupported) {
            return (GoodDetailExtraDataVo) result.result;
        }
        // Parses only when there is text and no cached value; after a success every later call
        // returns the cached object, and after a failure extraVo stays null so the next call tries
        // to parse again.
        if (!TextSpanUtils.isNullOrEmptyString(extraData) && extraVo == null) {
            try {
                // Uses the Gson instance from JsonUtils2.getGson2 to map extraData onto
                // GoodDetailExtraDataVo; malformed JSON throws and ends in the catch below.
                extraVo = JsonUtils2.getGson2().fromJson(extraData, GoodDetailExtraDataVo.class);
            } catch (Exception e) {
                // A parse error is only printed, not rethrown, so callers see null from this
                // method rather than an exception.
                e.printStackTrace();
            }
        }
        // Null when extraData is null or empty, when parsing failed, or when the text was the JSON
        // literal null.
        return extraVo;
    }

    /**
     * Gson fills this field from the JSON key freigth, as set by the SerializedName annotation on
     * the field, so a payload spelled freight would leave it at 0.0.
     */
    public double getFreight() {
        return freight;
    }

    @Override
    public String getFreightTxt() {
        // Returns null whatever freight holds; the numeric postage is read through getFreight
        // instead.
        return null;
    }

    @Override
    public String getQuickDialogue() {
        // Null for this type.
        return null;
    }

    public long getGoodCommentCount() {
        return goodCommentCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSectionId() {
        return groupSectionId;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    @Override
    public List<String> getImageList() {
        // Same proxy check as in getSplitList; a supported result bypasses the picList cache
        // entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33051, new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        // picList is built only while it is null; setPics resets it to null so the next call
        // rebuilds it from the new string.
        if (picList == null) {
            // Converts the pics string into a list of URLs through UIImageUtils.getResizedUrls,
            // passing 800 as its size argument.
            picList = UIImageUtils.getResizedUrls(pics, 800);
        }
        // If getResizedUrls gives null, an empty list is stored instead, so the unproxied path
        // never returns null and the empty list is cached like any other result.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        // Returns the cached list itself, so a caller that changes it also changes what later
        // calls and toString see.
        return picList;
    }

    @Override
    public long getInfoId() {
        return infoId;
    }

    public String getInfoTip() {
        return infoTip;
    }

    /**
     * 0 until set, since infoType is an int field declared further down with no initializer.
     */
    public int getInfoType() {
        return infoType;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public int getIsCredited() {
        return isCredited;
    }

    public int getIsPopSafeTrade() {
        return isPopSafeTrade;
    }

    public int getJoinDays() {
        return joinDays;
    }

    public String getLabel() {
        return label;
    }

    public LabelsIdSet getLabels() {
        return this.labels;
    }

    public double getLat() {
        return lat;
    }

    @Override
    public LevelInfoVo getLevelInfo() {
        return levelInfo;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public String getMetric() {
        return metric;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public int getNowPrice() {
        return nowPrice;
    }

    @Override
    public String getNowPrice_f() {
        // Stored apart from the int nowPrice; setting one does not update the other.
        return nowPrice_f;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public double getOriPrice() {
        return oriPrice;
    }

    @Override
    public String getOriPrice_f() {
        // Text form of the original price, kept separately from the double oriPrice with no
        // conversion between them.
        return oriPrice_f;
    }

    public String getOverview() {
        return overview;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public String getPics() {
        return pics;
    }

    @Override
    public String getPortrait() {
        return portrait;
    }

    public int getPostageExplain() {
        return postageExplain;
    }

    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    public ArrayList<QualityLabelVo> getQualityCheckingLable() {
        return qualityCheckingLable;
    }

    public String getQualityDes() {
        return qualityDes;
    }

    public String getQualityGuideUrls() {
        return qualityGuideUrls;
    }

    public String getQualitySafeTip() {
        return qualitySafeTip;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getResponseRate() {
        return responseRate;
    }

    public String getResponseRateDesc() {
        return responseRateDesc;
    }

    public String getScheduleDesc() {
        return scheduleDesc;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public String getSecKillLabelUrl() {
        return secKillLabelUrl;
    }

    public long getSellingCount() {
        return sellingCount;
    }

    public String getSellingCountDesc() {
        return sellingCountDesc;
    }

    public ArrayList<GoodsServiceVo> getServiceInfo() {
        return serviceInfo;
    }

    public String getShareContent() {
        return shareContent;
    }

    @Override
    public ShareParamVo getShareParam() {
        // Same proxy check as in getSplitList; a supported result may differ from the stored
        // shareParam and is not saved.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33046, new Class[0], ShareParamVo.class);
        if (result.isSupported) {
            return (ShareParamVo) result.result;
        }
        // Creates and stores an empty ShareParamVo on first use, so callers can write into the
        // returned object without a null check and their changes stay on this instance.
        if (shareParam == null) {
            shareParam = new ShareParamVo();
        }
        return shareParam;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    @Override
    public String getShareUrl() {
        // The share URL is the infoUrl field; infoUrl has a setter but no getter of its own.
        return infoUrl;
    }

    public String getSpecialInfoType() {
        return specialInfoType;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getUdeskUrl() {
        return udeskUrl;
    }


    @Override
    public long getUid() {
        return uid;
    }

    public String getUpdateTimeDiff() {
        return updateTimeDiff;
    }

    public UserIdentityLabel getUserLabel() {
        return userLabel;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getVerifyIcon() {
        return verifyIcon;
    }

    public int getViewCount() {
        return viewCount;
    }

    public long getVillage() {
        return village;
    }

    public String getVillageName() {
        return villageName;
    }

    @Override
    public String getWebShareParam() {
        // Returns the empty string, not null, for this type.
        return "";
    }

    @Override
    public String getWebUrl() {
        // Same proxy check as in getSplitList.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33047, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The first getExtraVo call parses and caches, so the second returns that same object;
        // when parsing yields null, the ternary returns null without a second call.
        return getExtraVo() == null ? null : getExtraVo().getUrl();
    }

    public String getYpFlow() {
        return ypFlow;
    }

    public int getZhima() {
        return zhima;
    }

    /**
     * zhimaLevel is declared near the end of the class and reads 0 until setZhimaLevel runs.
     */
    public int getZhimaLevel() {
        return zhimaLevel;
    }

    public int getZhimaScore() {
        return zhimaScore;
    }

    public String getZhimaUrl() {
        return zhimaUrl;
    }

    @Override
    public boolean hasVideo() {
        // Fixed false; this type reports no video through IInfoDetail.
        return false;
    }

    @Override
    public boolean isCollected() {
        // Only the value 1 counts as collected; 0, 2 or any other code gives false.
        return isCollected == 1;
    }

    @Override
    public boolean isDeerVersion() {
        // Fixed false for this type.
        return false;
    }

    @Override
    public boolean isHide() {
        // Passes Boolean.TYPE as the return class, so a supported proxy result is unboxed from a
        // Boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33054, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // isHide is a string field declared at the end of the class; only the exact text "1"
        // returns true, so null, "0" or " 1" all return false.
        return "1".equals(isHide);
    }

    public boolean isMPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33050, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 先解析extraData，再判断是否有落地页地址
        getExtraVo();
        // Reads the field that the call above has filled; a url that TextSpanUtils.isBlank accepts
        // makes the result false, as does a null extraVo.
        return extraVo != null && !TextSpanUtils.isBlank(extraVo.getUrl());
    }

    @Override
    public boolean isNoPrice() {
        // Compares with NO_PRICE (2); HAS_PRICE (1) and the unset value 0 both give false.
        return infoType == NO_PRICE;
    }

    public boolean isPackSaleType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33048, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" marks a pack sale; calling equals on the literal means a null
        // specialInfoType gives false rather than a NullPointerException.
        return "1".equals(specialInfoType);
    }

    public boolean isYYG() {
        // True whenever crowdfunding is non-null, whatever that object contains.
        return crowdfunding != null;
    }

    public boolean isZhimaAuth() {
        // Only zhima == 1 counts; isCredited is a separate field and does not affect this result.
        return zhima == 1;
    }

    /**
     * 价格类型 HAS_PRICE / NO_PRICE
     */
    private int infoType;

    //设置参数区
    public void setActivePrompt(String activePrompt) {
        this.activePrompt = activePrompt;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setArea(long area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBannerfooter(ArrayList<BannerFooterVo> bannerfooter) {
        this.bannerfooter = bannerfooter;
    }

    public void setBannertop(BannerTopVo bannertop) {
        this.bannertop = bannertop;
    }

    public void setBusiness(long business) {
        this.business = business;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCharityDesc(String charityDesc) {
        this.charityDesc = charityDesc;
    }

    public void setCharityMurl(String charityMurl) {
        this.charityMurl = charityMurl;
    }

    public void setCharityPic(String charityPic) {
        this.charityPic = charityPic;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollectCount(long collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollectedUserPics(ArrayList<LikeUserVo> collectedUserPics) {
        this.collectedUserPics = collectedUserPics;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Passing null makes isYYG return false.
     */
    public void setCrowdfunding(CrowdFundingVo crowdfunding) {
        this.crowdfunding = crowdfunding;
    }

    public void setDailyPriceText(String dailyPriceText) {
        this.dailyPriceText = dailyPriceText;
    }

    public void setDiscountInfo(DiscountInfo discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Only the raw text changes; an extraVo parsed earlier stays cached, so setExtraVo(null) is
     * needed before the new text will be parsed.
     */
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    /**
     * Sets the parsed cache directly; a non-null value stops getExtraVo from parsing extraData,
     * and null makes the next getExtraVo call parse extraData again.
     */
    public void setExtraVo(GoodDetailExtraDataVo extraVo) {
        this.extraVo = extraVo;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setGoodCommentCount(long goodCommentCount) {
        this.goodCommentCount = goodCommentCount;
    }

    public void setGroupSectionId(String groupSectionId) {
        this.groupSectionId = groupSectionId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public void setInfoTip(String infoTip) {
        this.infoTip = infoTip;
    }

    /**
     * Meant to hold HAS_PRICE or NO_PRICE; any other int is stored as given, and isNoPrice then
     * returns false for it.
     */
    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * Boolean overload that maps true to 1 and false to 0, the two codes that isCollected() reads.
     */
    public void setIsCollected(boolean collect) {
        this.isCollected = collect ? 1 : 0;
    }

    /**
     * Stores the raw code; a value other than 0 or 1 is kept as is and reads as not collected.
     */
    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    public void setIsCredited(int isCredited) {
        this.isCredited = isCredited;
    }

    public void setIsPopSafeTrade(int isPopSafeTrade) {
        this.isPopSafeTrade = isPopSafeTrade;
    }

    public void setJoinDays(int joinDays) {
        this.joinDays = joinDays;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabels(LabelsIdSet labels) {
        this.labels = labels;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setNowPrice_f(String nowPrice_f) {
        this.nowPrice_f = nowPrice_f;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriPrice(double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setOriPrice_f(String oriPrice_f) {
        this.oriPrice_f = oriPrice_f;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPics(String pics) {
        this.pics = pics;
        // Clears the cached list so getImageList rebuilds it from the new string; without this the
        // old image list would keep being returned.
        this.picList = null;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPostageExplain(int postageExplain) {
        this.postageExplain = postageExplain;
    }

    public void setPresentsList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public void setQualityCheckingLable(ArrayList<QualityLabelVo> qualityCheckingLable) {
        this.qualityCheckingLable = qualityCheckingLable;
    }

    public void setQualityDes(String qualityDes) {
        this.qualityDes = qualityDes;
    }

    public void setQualityGuideUrls(String qualityGuideUrls) {
        this.qualityGuideUrls = qualityGuideUrls;
    }

    public void setQualitySafeTip(String qualitySafeTip) {
        this.qualitySafeTip = qualitySafeTip;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setResponseRate(String responseRate) {
        this.responseRate = responseRate;
    }

    public void setResponseRateDesc(String responseRateDesc) {
        this.responseRateDesc = responseRateDesc;
    }

    public void setScheduleDesc(String scheduleDesc) {
        this.scheduleDesc = scheduleDesc;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setSecKillLabelUrl(String secKillLabelUrl) {
        this.secKillLabelUrl = secKillLabelUrl;
    }

    public void setSellingCount(long sellingCount) {
        this.sellingCount = sellingCount;
    }

    public void setSellingCountDesc(String sellingCountDesc) {
        this.sellingCountDesc = sellingCountDesc;
    }

    public void setServiceInfo(ArrayList<GoodsServiceVo> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Null is accepted; getShareParam then creates a fresh empty object on its next call.
     */
    public void setShareParam(ShareParamVo shareParam) {
        this.shareParam = shareParam;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Drives isPackSaleType, which checks for the exact string "1".
     */
    public void setSpecialInfoType(String specialInfoType) {
        this.specialInfoType = specialInfoType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToolBar(InfoDetailVo.ToolBarVo toolBar) {
        this.toolBar = toolBar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUdeskUrl(String udeskUrl) {
        this.udeskUrl = udeskUrl;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateTimeDiff(String tip) {
        this.updateTimeDiff = tip;
    }

    public void setUserLabel(UserIdentityLabel userLabel) {
        this.userLabel = userLabel;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public void setVerifyIcon(String verifyIcon) {
        this.verifyIcon = verifyIcon;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVillage(long village) {
        this.village = village;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setYpFlow(String ypFlow) {
        this.ypFlow = ypFlow;
    }

    /**
     * isZhimaAuth becomes true only when this value is 1.
     */
    public void setZhima(int zhima) {
        this.zhima = zhima;
    }

    public void setZhimaLevel(int zhimaLevel) {
        this.zhimaLevel = zhimaLevel;
    }

    public void setZhimaScore(int zhimaScore) {
        this.zhimaScore = zhimaScore;
    }

    public void setZhimaUrl(String zhimaUrl) {
        this.zhimaUrl = zhimaUrl;
    }

    @Override
    public String toString() {
        // Same proxy check as in getSplitList.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33053, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Prints picList and extraVo as they are cached, without triggering getImageList or
        // getExtraVo, so both show null until those methods have run; presentsList goes through
        // Arrays.toString so its elements are printed instead of the array identity, and
        // levelInfo, specialInfoType, toolBar, extraParam, isHide, nowPrice_f and oriPrice_f are
        // not part of the output.
        return "GoodsDetailVo{" +
                "TYPE_ZERO='" + TYPE_ZERO + '\'' +
                ", TYPE_ONE='" + TYPE_ONE + '\'' +
                ", uid=" + uid +
                ", collectCount=" + collectCount +
                ", city=" + city +
                ", cityName='" + cityName + '\'' +
                ", area=" + area +
                ", areaName='" + areaName + '\'' +
                ", business=" + business +
                ", businessName='" + businessName + '\'' +
                ", village=" + village +
                ", villageName='" + villageName + '\'' +
                ", title='" + title + '\'' +
                ", pics='" + pics + '\'' +
                ", picList=" + picList +
                ", nickName='" + nickName + '\'' +
                ", userLabel=" + userLabel +
                ", oriPrice=" + oriPrice +
                ", freight=" + freight +
                ", lat=" + lat +
                ", lon=" + lon +
                ", status=" + status +
                ", label='" + label + '\'' +
                ", infoId=" + infoId +
                ", nowPrice=" + nowPrice +
                ", portrait='" + portrait + '\'' +
                ", content='" + content + '\'' +
                ", infoTip='" + infoTip + '\'' +
                ", commentCount=" + commentCount +
                ", goodCommentCount=" + goodCommentCount +
                ", sellingCount=" + sellingCount +
                ", joinDays=" + joinDays +
                ", viewCount=" + viewCount +
                ", isCollected=" + isCollected +
                ", infoUrl='" + infoUrl + '\'' +
                ", cateId='" + cateId + '\'' +
                ", postageExplain=" + postageExplain +
                ", orderId='" + orderId + '\'' +
                ", userLocation='" + userLocation + '\'' +
                ", isCredited=" + isCredited +
                ", relationship='" + relationship + '\'' +
                ", zhima=" + zhima +
                ", zhimaScore=" + zhimaScore +
                ", zhimaUrl='" + zhimaUrl + '\'' +
                ", verifyIcon='" + verifyIcon + '\'' +
                ", overview='" + overview + '\'' +
                ", serviceInfo=" + serviceInfo +
                ", qualityCheckingLable=" + qualityCheckingLable +
                ", qualityDes='" + qualityDes + '\'' +
                ", pageType='" + pageType + '\'' +
                ", alertText='" + alertText + '\'' +
                ", qualitySafeTip='" + qualitySafeTip + '\'' +
                ", qualityGuideUrls='" + qualityGuideUrls + '\'' +
                ", type='" + type + '\'' +
                ", isPopSafeTrade=" + isPopSafeTrade +
                ", metric='" + metric + '\'' +
                ", crowdfunding=" + crowdfunding +
                ", extraData='" + extraData + '\'' +
                ", extraVo=" + extraVo +
                ", presentsList=" + Arrays.toString(presentsList) +
                ", ypFlow='" + ypFlow + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", updateTimeDiff='" + updateTimeDiff + '\'' +
                ", distance='" + distance + '\'' +
                ", responseRate='" + responseRate + '\'' +
                ", sellingCountDesc='" + sellingCountDesc + '\'' +
                ", responseRateDesc='" + responseRateDesc + '\'' +
                ", labels=" + labels +
                ", charityPic='" + charityPic + '\'' +
                ", charityDesc='" + charityDesc + '\'' +
                ", charityMurl='" + charityMurl + '\'' +
                ", groupSpeInfoLabel='" + groupSpeInfoLabel + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupSectionId='" + groupSectionId + '\'' +
                ", infoType=" + infoType +
                ", collectedUserPics=" + collectedUserPics +
                ", bannertop=" + bannertop +
                ", bannerfooter=" + bannerfooter +
                ", discountInfo=" + discountInfo +
                ", udeskUrl='" + udeskUrl + '\'' +
                ", dailyPriceText='" + dailyPriceText + '\'' +
                ", secKillLabelUrl='" + secKillLabelUrl + '\'' +
                ", activePrompt='" + activePrompt + '\'' +
                ", scheduleStatus=" + scheduleStatus +
                ", endTime=" + endTime +
                ", startTime=" + startTime +
                ", shareParam=" + shareParam +
                ", zhimaLevel=" + zhimaLevel +
                '}';
    }

    /**
     * 自定义参数字段
     */
    private String extraParam;

    private int zhimaLevel;

    /**
     * 是否隐藏
     */
    private String isHide;

    @Override
    public SecKillVo getSecKillVo() {
        // Null for this type, so callers going through IInfoDetail get no SecKillVo from it.
        return null;
    }
}
