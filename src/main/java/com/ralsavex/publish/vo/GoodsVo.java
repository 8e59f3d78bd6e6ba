/*
 * A Parcelable value object that carries a goods listing through the publish flow: category chain,
 * location, prices, text, pictures, videos, circle/group data, auction settings and
 * picture-recognition results. Most members are plain accessors, but a few derive their results.
 * The price getters prefer the cent-based *_f fields when they are set. Auction mode (goodType
 * "8") overrides freight and the postage explanation. getVideosJson builds a filtered JSON array
 * from the video list. The Parcel constructor and writeToParcel must read and write the same
 * fields in the same order, and several fields are not parcelled at all, so a rebuilt copy gets
 * their defaults.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsavex.publish.pangu.vo.PublishPictureInfo;
import com.ralsavex.publish.pangu.vo.PublishServicePopVo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.impl.UtilRegistry;
import app.publish.helper.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description :  发布商品信息Vo类
 */
@Keep
public class GoodsVo implements Parcelable {

    /**
     * Candidate values for controlPop; the controlPop javadoc points at CONFIG_HIDE_TITLE_SECTION
     * as one of them.
     */
    public static final int CONFIG_SHOW_ALL = 0;        //不隐藏

    public static final int CONFIG_HIDE_TITLE_SECTION = 1;  //隐藏标题

    /**
     * Sentinel group id that isHasGroupId treats the same as having no group, so a listing
     * carrying it counts as not tied to a circle.
     */
    public static final String DONT_SYNCHRONIZE_LANROTIX = "-111";       //不同步到圈子的的groupId

    public static final int BABY_INFO_TYPE = 1;       //宝宝信息

    /**
     * 草稿相关信息
     */
    private String infoId;
    /**
     * Both draft identifiers travel through the parcel, so a listing handed between screens keeps
     * its link to the saved draft.
     */
    private String draftId;


    /**
     * These defaults ("1" and "6") are not written to the parcel, so a GoodsVo rebuilt through
     * CREATOR comes back with these values even if a setter changed them before parcelling.
     */
    private String usePgParam = "1";
    private String usePgPost = "6";

    /**
     * 信息相关
     */
    private String cateId;
    private String cateName;
    private String cateParentId;
    private String cateGrandId;
    private String cateParentName;
    private String cateGrandName;
    private String city;
    private String cityName;
    private String area;
    private String areaName;
    private String business;
    private String businessName;
    private String village;
    private String villageName;
    /**
     * Defaults to 1, but getPostageExplain ignores the stored value and answers 2 whenever the
     * listing is an auction.
     */
    private int postageExplain = 1;     //邮费说明
    /**
     * Defaults to true; it is the last value in the parcel, written and read as a single byte.
     */
    private boolean goodWorth = true;
    private String groupSectionId;      //圈子板块ID
    private String groupSpeInfoLabel;   //圈子特殊信息标签
    private String groupName;           //圈子信息
	private String groupId;             //圈子id
    /**
     * Compared as the exact string "8" by isAuction, which in turn switches the results of
     * getFreight and getPostageExplain.
     */
    private String goodType;            //商品类型，"8" 为拍卖
    private String deposit;             //保证金
    /**
     * Parcelled as an int, but this class has no setter for it, so outside the parcel it keeps its
     * default 0.
     */
    private int dePostEditor = 0;       //描述框前置变后置 0 不是 1 是
    private String fromChannel;         //发布入口
    /**
     * Parcelled as a byte, 1 for true and 0 for false.
     */
    private boolean inGroupPublish;    //是否为圈子（面对面）发布

    /**
     * 亮点信息
     */
    private String title;
    private String content;
    private String noPicContent;
    private int babyInfo;
    private String pics;
    private String metric;
    private String lon;
    private String lat;
    /**
     * Read through getFreight, which hides the value (returns null) for auction listings; the
     * setter stores it unchanged either way.
     */
    private String freigth;
    private String infoUrl;
    /**
     * Plain-string form of the optional parameters, kept alongside the typed basicParams list and
     * the JSON-array string below; each is stored and parcelled separately, and this class never
     * converts one into another.
     */
    private String basicParam;  //基本信息(选填项)格式：cifiid=123&value=黑色
    /**
     * Both parameter lists are parcelled as typed lists through the SelectedBasicParamVo creator,
     * so element order is preserved across the parcel.
     */
    private List<SelectedBasicParamVo> basicParams;
    private List<SelectedBasicParamVo> yjBasicParam;
    private String sectionNote;     //板块说明
    /**
     * 服务
     */
    private ArrayList<SelectedServiceQualityVo> serviceQualitys;

    /**
     * 提交后用户提示信息
     */
    private PublishServicePopVo serviceWindow;

    /**
     * 更换字段的信息
     */
    private String oriPrice;
    /**
     * When a *_f field is non-empty, getNowPrice/getOriPrice convert it through the price util
     * instead of returning the plain field. setNowPrice/setOriPrice reset the matching *_f to
     * null, so a price set later by hand is what the getter returns from then on.
     */
    private String oriPrice_f;
    private String nowPrice;
    private String nowPrice_f;
    private String startPrice;
    /**
     * Stock type and count are not parcelled, so they are lost when the object is rebuilt from a
     * Parcel.
     */
    private String stockType;
    private String stockNum;
    /**
     * Not parcelled; it holds an error tip only for the lifetime of this instance.
     */
    private PublishErrorTipVo errorTip;

    private int isNewLabel;
    private int popType;
    /**
     * Parcelled as a nested Parcelable, read back with the UserPunishVo class loader.
     */
    private UserPunishVo alertWinInfo; //强提示窗口信息（整个动画）
    private String successUrl;
    private String allowMobile;
    private String brandId;     //品牌id
    private String brandName;   //品牌名

    /**
     * json格式存入基本参数值
     */
    private String basicParamJSONArrayString;

    /**
     * json格式存入严谨基本参数值
     */
    private String yanjiBasicParamJSONArrayString;

    /**
     * json格式存入服务
     */
    private String serviceJSONArrayString;

    /**
     * 视频
     */
    private List<VideoVo> videos;

    /**
     * 草稿的来源（线上，本地）
     */
    private String draftSource;

    /**
     * 描述输入框中的hint
     */
    private String descHint;

    /**
     * 为了适应圈子的按钮控制
     *
     * @see #CONFIG_HIDE_TITLE_SECTION
     */
    private int controlPop;

    private String customSuccessUrl;

    /**
     * Parcelled as an int and exposed only through a getter, so apart from the parcel it stays at
     * its default 0.
     */
    private int disableCate;

    /**
     * 标题信息中提示输入的灰色字
     */
    private String titleHint;

    /**
     * 加价幅度
     */
    private String raiseRange;

    /**
     * 商品起拍时间
     */
    private long auctionStartTime;

    /**
     * isPackSaleType reports true only when this equals 1.
     */
    private int packSaleType;

    /**
     * None of the pg* fields are parcelled; getPgModelName turns a null or empty name into ""
     * while the other pg getters return the raw value.
     */
    private String pgModelId;
    private String pgModelName;
    private String pgCateTemplateId;
    private String pgSeriesId;
    private String pgSeriesName;

    private String noteId;

    private String paramEntranceName;

    /**
     * 商品信息回显阶段临时变量
     */
    private String tempNowPrice;

    /**
     * Exposed through setPhashs/getPhashs rather than accessors named after the field; parcelled
     * as a string.
     */
    private String phash;

    /**
     * Both values are parcelled as single strings, in the same way as pics and picMd5s.
     */
    private String picCreateTimes;
    private String picFromLocals;

    /**
     * 评估类型
     */
    private String evalPlanType;

    private String analysisId;
    private String analyzeExtra;

    /**
     * Parcelled as a nested Parcelable with its own class loader, right after picRecognizeResult.
     */
    private PicRecognizeResultExtInfo picRecognizeResultExtInfo;

    private String jumpPage;
    private List<String> topics;
    /**
     * Kept as a string; isNewUser() is true only for exactly "1", so null, "" or "0" all mean
     * false.
     */
    private String isNewUser;

    private String picRecognizeResult;

    /**
     * Cleared together with evalPlanType by clearPreQcCodeWithoutNotify.
     */
    private String preQcCode;

    /**
     * 交易方式选择
     */
    private SelectTradeMode tradeMode;

    /**
     * 多图发布的错误提示列表
     */
    private List<BatchPublishErrorTipVo> errorTipList;

    /**
     * 多图发布的图片的其余属性信息
     */
    private ArrayList<PublishPictureInfo> picInfos;

    /**
     * Leaves every field at its declared default (for example postageExplain 1, goodWorth true,
     * usePgPost "6").
     */
    public GoodsVo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The parcel has no field names,
     * so inserting, removing or reordering a read here without the same change in writeToParcel
     * shifts every later value into the wrong field. New fields must be added at the same position
     * in both methods.
     */
    public GoodsVo(Parcel in) {
        infoId = in.readString();
        cateId = in.readString();
        cateName = in.readString();
        cateParentId = in.readString();
        cateGrandId = in.readString();
        cateParentName = in.readString();
        cateGrandName = in.readString();
        city = in.readString();
        cityName = in.readString();
        area = in.readString();
        areaName = in.readString();
        business = in.readString();
        businessName = in.readString();
        village = in.readString();
        villageName = in.readString();
        nowPrice = in.readString();
        oriPrice = in.readString();
        nowPrice_f = in.readString();
        oriPrice_f = in.readString();
        startPrice = in.readString();
        title = in.readString();
        content = in.readString();
        noPicContent = in.readString();
        pics = in.readString();
        // picMd5s is declared near the end of the class but is parcelled here, right after pics.
        picMd5s = in.readString();
        metric = in.readString();
        lon = in.readString();
        lat = in.readString();
        freigth = in.readString();
        infoUrl = in.readString();
        postageExplain = in.readInt();
        basicParam = in.readString();
        // Typed lists are rebuilt through each element type's CREATOR; the element type must match
        // the one writeTypedList wrote.
        basicParams = in.createTypedArrayList(SelectedBasicParamVo.CREATOR);
        yjBasicParam = in.createTypedArrayList(SelectedBasicParamVo.CREATOR);
        serviceQualitys = in.createTypedArrayList(SelectedServiceQualityVo.CREATOR);
        isNewLabel = in.readInt();
        groupSectionId = in.readString();
        groupSpeInfoLabel = in.readString();
        groupName = in.readString();
		groupId = in.readString();
        popType = in.readInt();
        babyInfo = in.readInt();
        brandId = in.readString();
        brandName = in.readString();
        // Nested Parcelables need an explicit class loader so the element class can be resolved
        // when the object is read back.
        alertWinInfo = in.readParcelable(UserPunishVo.class.getClassLoader());
        successUrl = in.readString();
        allowMobile = in.readString();
        draftId = in.readString();
        basicParamJSONArrayString = in.readString();
        yanjiBasicParamJSONArrayString = in.readString();
        serviceJSONArrayString = in.readString();
        videos = in.createTypedArrayList(VideoVo.CREATOR);
        draftSource = in.readString();
        descHint = in.readString();
        sectionNote = in.readString();
        controlPop = in.readInt();
        customSuccessUrl = in.readString();
        disableCate = in.readInt();
        // Booleans are carried as one byte, and any non-zero byte reads back as true.
        inGroupPublish = in.readByte() != 0;
        titleHint = in.readString();
        raiseRange = in.readString();
        goodType = in.readString();
        // The long auctionCycle and auctionStartTime must be read with readLong to match
        // writeLong; reading them as an int would misalign everything after them.
        auctionCycle = in.readLong();
        deposit = in.readString();
        dePostEditor = in.readInt();
        publishType = in.readInt();
        phash = in.readString();
        picCreateTimes = in.readString();
        picFromLocals = in.readString();
        auctionStartTime = in.readLong();
        packSaleType = in.readInt();
        noteId = in.readString();
        fromChannel = in.readString();
        analysisId = in.readString();
        analyzeExtra = in.readString();
        jumpPage = in.readString();
        // Rebuilds the topic list from writeStringList and keeps its order.
        topics = in.createStringArrayList();
        isNewUser = in.readString();
        picRecognizeResult = in.readString();
        picRecognizeResultExtInfo = in.readParcelable(PicRecognizeResultExtInfo.class.getClassLoader());
        preQcCode = in.readString();
        paramEntranceName = in.readString();
        tradeMode = in.readParcelable(SelectTradeMode.class.getClassLoader());
        // Final value in the parcel; it pairs with the last writeByte in writeToParcel.
        goodWorth = in.readByte() != 0;
    }

    /**
     * Stores the current display price from getNowPrice (so a set *_f value wins) for later
     * fallback. Call it before the price is edited, because getNowPriceIfNeedTemp returns whatever
     * was captured last, or null if this was never called.
     */
    public void initTempNowPrice() {
        tempNowPrice = getNowPrice();
    }

    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    // 保证金

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    // 加价幅度

    public String getRaiseRange() {
        return raiseRange;
    }

    public void setRaiseRange(String raiseRange) {
        this.raiseRange = raiseRange;
    }

    //是否是拍卖

    public boolean isAuction() {
        // Auction mode depends only on goodType equal to "8"; deposit, raiseRange and the auction
        // times do not affect this check.
        return UtilRegistry.getStringUtil().isEqual("8", goodType);
    }

    public int getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(int babyInfo) {
        this.babyInfo = babyInfo;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getCateParentName() {
        return cateParentName;
    }

    public void setCateParentName(String cateParentName) {
        this.cateParentName = cateParentName;
    }

    public String getCateGrandName() {
        return cateGrandName;
    }

    public void setCateGrandName(String cateGrandName) {
        this.cateGrandName = cateGrandName;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCateParentId() {
        return cateParentId;
    }

    public void setCateParentId(String cateParentId) {
        this.cateParentId = cateParentId;
    }

    public String getCateGrandId() {
        return cateGrandId;
    }

    public void setCateGrandId(String cateGrandId) {
        this.cateGrandId = cateGrandId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * Clearing nowPrice_f ensures getNowPrice returns the value just set instead of an older
     * cent-based value.
     */
    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
        this.nowPrice_f = null;
    }

    /**
     * Same reset as setNowPrice, for the original price.
     */
    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
        this.oriPrice_f = null;
    }

    /**
     * 精确到角的现价，用于发布页展示(精确到角)
     *
     * @return null、 ”“、xx.x
     */

    public String getNowPrice() {
        // A non-empty cent-based value takes priority. With nowPrice "100" and nowPrice_f null,
        // the method returns "100" unchanged, and null or "" pass through as they are.
        if (!TextUtils.isEmpty(nowPrice_f)) {
            return UtilRegistry.getPriceUtil().getPriceByCentIgnoreInt(nowPrice_f);
        } else {
            return nowPrice;
        }
    }

    /**
     * If the flag is true and NumberUtils rejects the current price as a positive number, the
     * snapshot from initTempNowPrice is returned instead. Otherwise the live price is returned,
     * whether or not it is positive.
     */
    public String getNowPriceIfNeedTemp(boolean needTempNowPriceWhenOperated) {
        String nowPrice = getNowPrice();
        if (needTempNowPriceWhenOperated && !NumberUtils.isPositiveNumber(nowPrice)) {
            return tempNowPrice;
        }
        return nowPrice;
    }

    /**
     * 精确到角的原价，用于发布页展示(精确到角)
     *
     * @return null、 ”“、xx.x
     */
    public String getOriPrice() {
        if (!TextUtils.isEmpty(oriPrice_f)) {
            return UtilRegistry.getPriceUtil().getPriceByCentIgnoreInt(oriPrice_f);
        } else {
            return oriPrice;
        }
    }

    /**
     * Used for auctions: an empty original price or one containing a dot yields null. For example
     * "12.5" gives null and "12" gives "12", so only dot-free prices are passed on.
     */
    public String getOriPriceWithAuction() {
        String oriPrice = getOriPrice();
        if (TextUtils.isEmpty(oriPrice) || NumberUtils.containsDot(oriPrice)) {
            return null;
        }
        return oriPrice;
    }

    /**
     * Derived from getNowPrice rather than from the parcelled startPrice field, and it turns ""
     * into null. For example nowPrice "" gives null and "50" gives "50".
     */
    public String getStartPrice() {
        String nowPrice = getNowPrice();
        if (TextUtils.isEmpty(nowPrice)) {
            return null;
        } else {
            return nowPrice;
        }
    }

    /**
     * Same null normalisation as getStartPrice, applied to the result of getNowPriceIfNeedTemp, so
     * the temp fallback can supply the start price.
     */
    public String getStartPriceIfNeedTemp(boolean needTempNowPriceWhenOperated) {
        String nowPrice = getNowPriceIfNeedTemp(needTempNowPriceWhenOperated);
        if (TextUtils.isEmpty(nowPrice)) {
            return null;
        } else {
            return nowPrice;
        }
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    /**
     * For auctions the stored freight is hidden and null is returned; otherwise the raw freigth
     * value is returned.
     */
    public String getFreight() {
        return isAuction() ? null : freigth;
    }

    public void setFreight(String freigth) {
        this.freigth = freigth;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoPicContent() {
        return noPicContent;
    }

    public void setNoPicContent(String noPicContent) {
        this.noPicContent = noPicContent;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getBasicParam() {
        return basicParam;
    }

    public void setBasicParam(String basicParam) {
        this.basicParam = basicParam;
    }

    public List<SelectedBasicParamVo> getBasicParams() {
        return basicParams;
    }

    public void setBasicParams(List<SelectedBasicParamVo> basicParams) {
        this.basicParams = basicParams;
    }

    public List<SelectedBasicParamVo> getYjBasicParam() {
        return yjBasicParam;
    }

    public void setYjBasicParam(List<SelectedBasicParamVo> yjBasicParam) {
        this.yjBasicParam = yjBasicParam;
    }

    public PublishErrorTipVo getErrorTip() {
        return errorTip;
    }

    public void setErrorTip(PublishErrorTipVo errorTip) {
        this.errorTip = errorTip;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getAllowMobile() {
        return allowMobile;
    }

    public void setAllowMobile(String allowMobile) {
        this.allowMobile = allowMobile;
    }

    public PublishServicePopVo getServiceWindow() {
        return serviceWindow;
    }

    public void setServiceWindow(PublishServicePopVo serviceWindow) {
        this.serviceWindow = serviceWindow;
    }

    public int getIsNewLabel() {
        return isNewLabel;
    }

    public void setIsNewLabel(int isNewLabel) {
        this.isNewLabel = isNewLabel;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public void setAlertWinInfo(UserPunishVo alertWinInfo) {
        this.alertWinInfo = alertWinInfo;
    }

    public String getGroupSectionId() {
        return groupSectionId;
    }

    public void setGroupSectionId(String sectionId) {
        this.groupSectionId = sectionId;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public void setGroupSpeInfoLabel(String labelId) {
        this.groupSpeInfoLabel = labelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

	public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getPostageExplain() {
        // Auctions always report 2 here, whatever postageExplain was set to; non-auction listings
        // return the stored value, 1 by default.
        return isAuction() ? 2 : postageExplain;
    }

    public void setPostageExplain(int postageExplain) {
        this.postageExplain = postageExplain;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getBasicParamJSONArrayString() {
        return basicParamJSONArrayString;
    }

    public void setBasicParamJSONArrayString(String basicParamJSONArrayString) {
        this.basicParamJSONArrayString = basicParamJSONArrayString;
    }

    public String getYanjiBasicParamJSONArrayString() {
        return yanjiBasicParamJSONArrayString;
    }

    public void setYanjiBasicParamJSONArrayString(String yanjiBasicParamJSONArrayString) {
        this.yanjiBasicParamJSONArrayString = yanjiBasicParamJSONArrayString;
    }

    public String getServiceJSONArrayString() {
        return serviceJSONArrayString;
    }

    public void setServiceJSONArrayString(String serviceJSONArrayString) {
        this.serviceJSONArrayString = serviceJSONArrayString;
    }

    public List<VideoVo> getVideoVos() {
        return videos;
    }

    public void setVideoVos(List<VideoVo> videoVos) {
        this.videos = videoVos;
    }

    public ArrayList<SelectedServiceQualityVo> getServiceQualities() {
        return serviceQualitys;
    }

    public void setServiceQualitys(ArrayList<SelectedServiceQualityVo> serviceQualitys) {
        this.serviceQualitys = serviceQualitys;
    }

    public String getDraftSource() {
        return draftSource;
    }

    public void setDraftSource(String draftSource) {
        this.draftSource = draftSource;
    }

    public String getDescHint() {
        return descHint;
    }

    public void setDescHint(String descHint) {
        this.descHint = descHint;
    }

    public String getSectionNote() {
        return sectionNote;
    }

    public void setSectionNote(String sectionNote) {
        this.sectionNote = sectionNote;
    }

    public int getControlPop() {
        return controlPop;
    }

    public void setControlPop(int controlPop) {
        this.controlPop = controlPop;
    }

    public String getCustomSuccessUrl() {
        return customSuccessUrl;
    }

    public void setCustomSuccessUrl(String customSuccessUrl) {
        this.customSuccessUrl = customSuccessUrl;
    }

    public int getDisableCate() {
        return disableCate;
    }

    public boolean isInGroupPublish() {
        return inGroupPublish;
    }

    public void setInGroupPublish(boolean inGroupPublish) {
        this.inGroupPublish = inGroupPublish;
    }

    /**
     * Builds the video part of the publish request. A list the collection helper reports as empty
     * gives "[]". Null entries are skipped, as is any video missing a video URL, cover URL, video
     * md5 or cover md5, so a list where every video lacks a field also gives "[]".
     */
    public String getVideosJson() {
        JsonArray jsonArray = new JsonArray();
        if (UtilRegistry.getCollectionUtil().isEmpty(getVideoVos())) {
            return jsonArray.toString();
        }
        for (VideoVo videoVo : getVideoVos()) {
            if (videoVo == null) {
                continue;
            }
            if (TextUtils.isEmpty(videoVo.getVideoUrl()) || TextUtils.isEmpty(videoVo.getPicUrl())
                    || TextUtils.isEmpty(videoVo.getVideomd5()) || TextUtils.isEmpty(videoVo.getPicmd5())) {
                continue;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("picmd5", videoVo.getPicmd5());
            jsonObject.addProperty("videoUrl", videoVo.getVideoUrl());
            jsonObject.addProperty("picUrl", videoVo.getPicUrl());
            jsonObject.addProperty("videomd5", videoVo.getVideomd5());
            // Numeric and flag properties are added without checks; only the four fields tested
            // above decide whether a video is included.
            jsonObject.addProperty("recordTime", videoVo.getRecordTime());
            jsonObject.addProperty("videoSize", videoVo.getVideoSize());
            jsonObject.addProperty("width", videoVo.getWidth());
            jsonObject.addProperty("height", videoVo.getHeight());
            jsonObject.addProperty("fromLocal", videoVo.getFromLocal());
            jsonObject.addProperty("cusFpsTime", videoVo.getCusFpsTime());
            jsonObject.addProperty("picRecognizeResult", videoVo.getPicRecognizeResult());
            // createTime is added only when non-empty, so the key is absent rather than empty for
            // videos without it.
            if(!TextUtils.isEmpty(videoVo.getCreateTime())){
                jsonObject.addProperty("createTime", videoVo.getCreateTime());
            }
            // voiceContent is omitted when null or empty and cut to its first 300 characters when
            // longer. For example 450 characters are sent as characters 0–299, and exactly 300 are
            // sent whole.
            final int voiceLength = videoVo.getVoiceContent() == null ? 0 : videoVo.getVoiceContent().length();
            if(voiceLength > 0){
                jsonObject.addProperty("voiceContent",
                        voiceLength <= 300 ? videoVo.getVoiceContent() : videoVo.getVoiceContent().substring(0, 300));
            }
            jsonArray.add(jsonObject);
        }
        return jsonArray.toString();
    }

    public String getTitleHint() {
        return titleHint;
    }

    public void setTitleHint(String titleHint) {
        this.titleHint = titleHint;
    }

    public String getUsePgParam() {
        return usePgParam;
    }

    public void setUsePgParam(String usePgParam) {
        this.usePgParam = usePgParam;
    }

    public String getUsePgPost() {
        return usePgPost;
    }

    public void setUsePgPost(String usePgPost) {
        this.usePgPost = usePgPost;
    }

    /**
     * Never returns null: an unset or empty entrance name becomes "".
     */
    public String getParamEntranceName() {
        if (!TextUtils.isEmpty(paramEntranceName)) {
            return paramEntranceName;
        }
        return "";
    }

    public void setParamEntranceName(String param) {
        this.paramEntranceName = param;
    }


    public long getAuctionCycle() {
        return auctionCycle;
    }

    /**
     * Takes an int and widens it into the long field, so values outside the int range cannot be
     * set here, though the parcel carries a full long.
     */
    public void setAuctionCycle(int auctionCycle) {
        this.auctionCycle = auctionCycle;
    }

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public int getPackSaleType() {
        return packSaleType;
    }

    public void setPackSaleType(int packSaleType) {
        this.packSaleType = packSaleType;
    }

    public boolean isPackSaleType() {
        return 1 == packSaleType;
    }

    public String getPgModelId() {
        return pgModelId;
    }

    public void setPgModelId(String pgModelId) {
        this.pgModelId = pgModelId;
    }

    /**
     * Like getParamEntranceName, turns null or empty into "" so callers can concatenate without
     * null checks.
     */
    public String getPgModelName() {
        if (!TextUtils.isEmpty(pgModelName)) {
            return pgModelName;
        }
        return "";
    }

    public void setPgModelName(String pgModelName) {
        this.pgModelName = pgModelName;
    }

    public String getPgCateTemplateId() {
        return pgCateTemplateId;
    }

    public void setPgCateTemplateId(String cateTemplateId) {
        this.pgCateTemplateId = cateTemplateId;
    }

    public String getPgSeriesId() {
        return pgSeriesId;
    }

    public void setPgSeriesId(String pgSeriesId) {
        this.pgSeriesId = pgSeriesId;
    }

    public String getPgSeriesName() {
        return pgSeriesName;
    }

    public void setPgSeriesName(String pgSeriesName) {
        this.pgSeriesName = pgSeriesName;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setPhashs(String phash) {
        this.phash = phash;
    }

    public String getPhashs() {
        return phash;
    }

    public String getPicCreateTimes() {
        return picCreateTimes;
    }

    public void setPicCreateTimes(String picCreateTimes) {
        this.picCreateTimes = picCreateTimes;
    }

    public String getPicFromLocals() {
        return picFromLocals;
    }

    public void setPicFromLocals(String picFromLocals) {
        this.picFromLocals = picFromLocals;
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public String getEvalPlanType() {
        return evalPlanType;
    }

    public void setEvalPlanType(String evalPlanType) {
        this.evalPlanType = evalPlanType;
    }

    public String getAnalysisId() {
        return analysisId;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public String getAnalyzeExtra() {
        return analyzeExtra;
    }

    public void setAnalyzeExtra(String analyzeExtra) {
        this.analyzeExtra = analyzeExtra;
    }

    public PicRecognizeResultExtInfo getPicRecognizeResultExtInfo() {
        return picRecognizeResultExtInfo;
    }

    public void setPicRecognizeResultExtInfo(PicRecognizeResultExtInfo picRecognizeResultExtInfo) {
        this.picRecognizeResultExtInfo = picRecognizeResultExtInfo;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public String getPicMd5s() {
        return picMd5s;
    }

    public void setPicMd5s(String picMd5s) {
        this.picMd5s = picMd5s;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public boolean isHasGroupId() {
        // True only for a non-empty group id that is not DONT_SYNCHRONIZE_LANROTIX. For example,
        // "-111" gives false.
        return !TextUtils.isEmpty(getGroupId()) && !DONT_SYNCHRONIZE_LANROTIX.equals(getGroupId());
    }

    public boolean isNewUser() {
        return "1".equals(isNewUser);
    }

    public String getPreQcCode() {
        return preQcCode;
    }

    public void setPreQcCode(String preQcCode) {
        this.preQcCode = preQcCode;
    }

    /**
     * Resets preQcCode and evalPlanType together. It only assigns the two fields and calls nothing
     * else, so no other object is told about the change.
     */
    public void clearPreQcCodeWithoutNotify() {
        this.preQcCode = null;
        this.evalPlanType = null;
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public SelectTradeMode getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(SelectTradeMode tradeMode) {
        this.tradeMode = tradeMode;
    }

    public List<BatchPublishErrorTipVo> getBatchPublishErrorTipList() {
        return errorTipList;
    }

    public void setBatchPublishErrorTipList(List<BatchPublishErrorTipVo> batchPublishErrorTipList) {
        this.errorTipList = batchPublishErrorTipList;
    }

    public ArrayList<PublishPictureInfo> getPicInfos() {
        return picInfos;
    }

    public void setPicInfos(ArrayList<PublishPictureInfo> picInfos) {
        this.picInfos = picInfos;
    }

    /**
     * 0 because none of the parcelled values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them. Non-parcelled fields
     * (usePgParam, usePgPost, stockType, stockNum, errorTip, serviceWindow, tempNowPrice,
     * evalPlanType, the pg* fields, errorTipList, picInfos, serviceVos, groupActivityId) are
     * absent from the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(infoId);
        dest.writeString(cateId);
        dest.writeString(cateName);
        dest.writeString(cateParentId);
        dest.writeString(cateGrandId);
        dest.writeString(cateParentName);
        dest.writeString(cateGrandName);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(area);
        dest.writeString(areaName);
        dest.writeString(business);
        dest.writeString(businessName);
        dest.writeString(village);
        dest.writeString(villageName);
        dest.writeString(nowPrice);
        dest.writeString(oriPrice);
        dest.writeString(nowPrice_f);
        dest.writeString(oriPrice_f);
        dest.writeString(startPrice);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(noPicContent);
        dest.writeString(pics);
        dest.writeString(picMd5s);
        dest.writeString(metric);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(freigth);
        dest.writeString(infoUrl);
        // postageExplain is written raw, not through getPostageExplain, so an auction's stored
        // value survives the parcel unchanged.
        dest.writeInt(postageExplain);
        dest.writeString(basicParam);
        dest.writeTypedList(basicParams);
        dest.writeTypedList(yjBasicParam);
        dest.writeTypedList(serviceQualitys);
        dest.writeInt(isNewLabel);
        dest.writeString(groupSectionId);
        dest.writeString(groupSpeInfoLabel);
        dest.writeString(groupName);
		dest.writeString(groupId);
        dest.writeInt(popType);
        dest.writeInt(babyInfo);
        dest.writeString(brandId);
        dest.writeString(brandName);
        // The flags are passed on so nested Parcelables see the same write context as this object.
        dest.writeParcelable(alertWinInfo, flags);
        dest.writeString(successUrl);
        dest.writeString(allowMobile);
        dest.writeString(draftId);
        dest.writeString(basicParamJSONArrayString);
        dest.writeString(yanjiBasicParamJSONArrayString);
        dest.writeString(serviceJSONArrayString);
        dest.writeTypedList(videos);
        dest.writeString(draftSource);
        dest.writeString(descHint);
        dest.writeString(sectionNote);
        dest.writeInt(controlPop);
        dest.writeString(customSuccessUrl);
        dest.writeInt(disableCate);
        // Written as 1 or 0 to match the readByte() != 0 check on the reading side.
        dest.writeByte((byte) (inGroupPublish ? 1 : 0));
        dest.writeString(titleHint);
        dest.writeString(raiseRange);
        dest.writeString(goodType);
        // Written as a long, even though setAuctionCycle accepts only an int.
        dest.writeLong(auctionCycle);
        dest.writeString(deposit);
        dest.writeInt(dePostEditor);
        dest.writeInt(publishType);
        dest.writeString(phash);
        dest.writeString(picCreateTimes);
        dest.writeString(picFromLocals);
        dest.writeLong(auctionStartTime);
        dest.writeInt(packSaleType);
        dest.writeString(noteId);
        dest.writeString(fromChannel);
        dest.writeString(analysisId);
        dest.writeString(analyzeExtra);
        dest.writeString(jumpPage);
        dest.writeStringList(topics);
        dest.writeString(isNewUser);
        dest.writeString(picRecognizeResult);
        dest.writeParcelable(picRecognizeResultExtInfo, flags);
        dest.writeString(preQcCode);
        dest.writeString(paramEntranceName);
        dest.writeParcelable(tradeMode, flags);
        // Must stay the last write, since the constructor reads goodWorth last.
        dest.writeByte((byte) (goodWorth ? 1 : 0));
    }

    /**
     * Declared here but parcelled between pics and metric.
     */
    private String picMd5s;

    private long auctionCycle;


    /**
     * Parcelled as an int between dePostEditor and phash.
     */
    private int publishType;

    public static int CONTROL_POP_ABOUT_WECHAT_FOLLOW;

    /**
     * Short log form containing only identifiers and coordinates; titles, content and prices are
     * left out.
     */
    public String toSimpleString() {
        return new StringBuilder()
                .append("GoodsVo{")
                .append("infoId=").append(infoId)
                .append(", draftId='").append(draftId)
                .append(", usePgParam='").append(usePgParam)
                .append(", usePgPost='").append(usePgPost)
                .append(", cateId=").append(cateId)
                .append(", pgCateTemplateId='").append(pgCateTemplateId)
                .append(", pgModelId='").append(pgModelId)
                .append(", pgSeriesId='").append(pgSeriesId)
                .append(", brandId='").append(brandId)
                .append(", lon='").append(lon)
                .append(", lat='").append(lat)
                .append('}')
                .toString();
    }

    public String getPicRecognizeResult() {
        return picRecognizeResult;
    }

    public void setPicRecognizeResult(String picRecognizeResult) {
        this.picRecognizeResult = picRecognizeResult;
    }

    /**
     * The services offered on the publish page; like groupActivityId below, not parcelled (the
     * publish request sends them through serviceJSONArrayString).
     */
    private ArrayList<PublishServiceVo> serviceVos;
    /**
     * Not parcelled, like serviceVos above.
     */
    private String groupActivityId;

    public ArrayList<PublishServiceVo> getServiceVos() {
        return serviceVos;
    }

    public void setServiceVos(ArrayList<PublishServiceVo> serviceVos) {
        this.serviceVos = serviceVos;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public boolean isGoodWorth() {
        return goodWorth;
    }

    public void setGoodWorth(boolean goodWorth) {
        this.goodWorth = goodWorth;
    }

    /**
     * Read-only here: the value comes only from the parcel or the default 0.
     */
    public int getDePostEditor() {
        return dePostEditor;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<GoodsVo> CREATOR = new Creator<GoodsVo>() {
        @Override
        public GoodsVo createFromParcel(Parcel in) {
            return new GoodsVo(in);
        }

        @Override
        public GoodsVo[] newArray(int size) {
            return new GoodsVo[size];
        }
    };
}
