/*
 * Holds one entry of a search result list: the item's own data, its ad and card payloads, and
 * local state about clicks and exposures. Most members only store or return values. A few derive
 * them: isClipping reads a flag string, getStructureParas splits a packed string, getCarouselVos
 * builds and caches carousel entries from bannerMap, and setItemTypeExposure records each item
 * type once. The transient fields hold local state that is set and read only while the app runs.
 * clearAdRes should run when the entry leaves the list, so the two ad wrappers stop holding their
 * native ads.
 */
package com.dortefen.ralsavex.vo.search;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AdTraceable;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.FixDiscountInfosVo;
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.ServiceVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleOperationCardVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.pangle.vo.PangleAdVo;
import com.ralsavex.module.meltevio.data.element.ActInfoVo;
import com.dortefen.ralsavex.dao.LabInfo;

import app.search.model.SearchSuggestBlock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Ad-show tracing state lives in isAdShowTraced, which only ever goes from false to true.
 */
public class SearchResultVo implements AdTraceable, IAdShowTraceRecorder {
    public int isNew;
    public String infoDetailURL;
    public String metric;
    public String[] serviceIds;
    public String source;
    public ServiceVo[] services;
    public String title;
    public long infoId;
    public long pubTime;
    public int price;
    public int originalPrice;
    public String price_f;
    public String originalPrice_f;
    public String cityName;
    public String businessName;
    public int status;
    public String nickName;
    public String logoType;
    public String logoText;
    public String relationship;
    public long uid;
    public String relationDesc; //描述
    public String desc; //描述
    public int itemType;
    public String updateTimeDiff;
    private String groupSpeInfoLabel;    //子分类特有标签

    public int visitCount;

    /**
     * Starts as an empty string, so getInfoImage and getFirstInfoImageUrl return "" rather than
     * null, unless null is assigned later.
     */
    public String infoImage = "";
    /**
     * Starts as an empty string, so getHeadImg returns "" unless null is assigned later.
     */
    public String headImg = "";
    public boolean firstRec = false;
    public boolean isRecommend;

    public String distance;
    public String distanceJumpUrl;
    public String distanceIconUrl;

    public List<CarouselVo> carouselVos;

    private String salePrice;
    private String redPacketDesc;

    /**
     * Read only through isClipping(), which treats just the exact string "1" as true.
     */
    private String isClipping;	//是否展示标题左侧剪切标签

    private String lowPriceDesc;

    public LabelsIdSetVo labels;

    public String creditPrice;
    /** 1 when the seller is credit-certified. */
    public int isCredited;

    public SearchWordVo[] searchWord;
    /**
     * Marked transient, so Java serialization skips it, unlike searchWord above.
     */
    public transient SearchSuggestBlock recoSearchWord;

    /**
     * Public, static and not final, so any code can change this value for every instance at once;
     * getItemTypeYoupin returns whatever it holds at that moment.
     */
    public static int itemTypeYoupin = 1;

    /** 作废 结构化字段  **/
    @Deprecated
    private String paraNames;

    /** 结构化字段 **/
    private List<ParamName> paraNameList;

    /** 小标题 **/
    private String tinyTitle;

    /** 订阅按钮状态码 **/
    private transient int subscribeState = 0;

    /** 订阅按钮主标题  **/
    private transient String subscribeTitle;

    /** 订阅按钮子标题 **/
    private transient  String subscribeSubTitle;

    public String friendTime;       //友好时间

    private LabelModelVo labelPosition;    //标签存放位置

    public String groupName;
    public String groupFrom;
    public HotWordGroupVo hotWordInfo;
    private int emptyType;      //控制emptyView的样式
    private String emptyText;   //emptyView的文本
    private int emptyIcon;      //emptyView图标的资源id

    public PicInfoVo picInfo;

    private String adTicket; //广告标识

    public List<PicLinkVo> bannerMap;
    private ImageBannerVo zyBrandInfo;
    private String jumpUrl;   //跳转链接
    private PicBannerVo bannerA;
    private IconCardVo bannerB;

    public String goodsIndex;
    public String goodsPage;

    /** 卖家关于用户的分类与自身分类的描述 **/
    public String userCateLabelDesc;

    /** 视频信息 **/
    public SearchResultVideoInfoVo video;

    public List<LabInfo> infoLabels;
    public String remark;
    /** 专场标签 **/
    public SpecialImgLabelVo specialImgLabel;

    public SpecialImgLabelVo getSpecialImgLabel() {
        return specialImgLabel;
    }

    /**
     * Not transient, unlike the other local flags further down, and nothing in this class resets
     * it once it is set.
     */
    private boolean isAdShowTraced;
    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    /**
     * 促销逻辑
     */
    public String getSalePrice() {
        return salePrice;
    }

    /**
     * 放在促销等标签的后面展示
     */
    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    /**
     * 是否显示标题左侧小剪切图标
     */
    public boolean isClipping() {
        // The constant comes first, so a null field gives false instead of a NullPointerException.
        // "0", " 1" or "true" also give false.
        return "1".equals(isClipping);
    }

    /**
     * 降价列表中显示的文案
     */
    public String getLowPriceDesc() {
        return lowPriceDesc;
    }

    /**
     * 结构化展示字段
     */
    public List<ParamName> getParaNameList() {
        return paraNameList;
    }

    /**
     * 结构化展示字段
     */
    @Deprecated
    public String[] getStructureParas() {
        // Null or "" gives null, not an empty array. The pipe is escaped because split takes a
        // regex, where a bare "|" matches the empty string and would split between every
        // character. Example: "a|b|c" gives {"a","b","c"}, "a||b" gives {"a","","b"}, and "a|b|"
        // gives {"a","b"}, because split drops trailing empty strings.
        return TextUtils.isEmpty(paraNames)?null:paraNames.split("\\|");
    }

    @Deprecated
    public String getParaNames() {
        return paraNames;
    }

    public String getTinyTitle() {
        return tinyTitle;
    }

    /**
     * 优品名字获得
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 优品标签
     */
    public String getGroupFrom() {
        return groupFrom;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public int getEmptyType() {
        return emptyType;
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
    }

    public SearchResultVideoInfoVo getVideo() {
        return video;
    }

    public String getDistance() {
        return distance;
    }

    public static int getItemTypeYoupin(){
        return itemTypeYoupin;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public long getInfoId() {
        return infoId;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getOriginalPrice_f() {
        return originalPrice_f;
    }

    public long getPubTime() {
        return pubTime;
    }

    public String getInfoImage() {
        return infoImage;
    }

    /**
     * Returns the same field as getInfoImage; the item carries only one image string.
     */
    public String getFirstInfoImageUrl() {
        return infoImage;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getStatus() {
        return status;
    }

    public String getLogoType() {
        return logoType;
    }

    public String getLogoText() {
        return logoText;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getMetric() {
        return metric;
    }

    public String[] getServiceIds() {
        return serviceIds;
    }

    public ServiceVo[] getServices() {
        return services;
    }

    public void setServices(ServiceVo[] services) {
        this.services = services;
    }

    public int getItemType() {
        return itemType;
    }

    public String getInfoDetailURL() {
        return infoDetailURL;
    }

    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public String getUpdateTimeDiff() {
        return updateTimeDiff;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public List<CarouselVo> getCarouselVos() {
        // Builds the list only on the first call where carouselVos is still null and bannerMap has
        // entries. After that the cached list is returned, so later changes to bannerMap are not
        // seen. If carouselVos was already set, even to an empty list, bannerMap is ignored. With
        // no banners the result stays null.
        if(carouselVos == null && !ListUtils.isEmpty(bannerMap)){
            carouselVos = new ArrayList<>();
            for(PicLinkVo vo : bannerMap){
                // Null banner entries are skipped, so a bannerMap of three entries with one null
                // gives two carousel items.
                if(vo != null){
                    CarouselVo carouselVo = new CarouselVo();
                    carouselVo.setImageUrl(vo.getPicUrl());
                    carouselVo.setGoUrl(vo.getToUrl());
                    carouselVos.add(carouselVo);
                }
            }
        }
        return carouselVos;
    }

    public int getSubscribeState() {
        return subscribeState;
    }

    public void setSubscribeState(int subscribeState) {
        this.subscribeState = subscribeState;
    }

    public String getSubscribeTitle() {
        return subscribeTitle;
    }

    public void setSubscribeTitle(String subscribeTitle) {
        this.subscribeTitle = subscribeTitle;
    }

    public String getSubscribeSubTitle() {
        return subscribeSubTitle;
    }

    public void setSubscribeSubTitle(String subscribeSubTitle) {
        this.subscribeSubTitle = subscribeSubTitle;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public ImageBannerVo getZyBrandInfo() {
        return zyBrandInfo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public PicBannerVo getBannerA() {
        return bannerA;
    }

    public IconCardVo getBannerB() {
        return bannerB;
    }

    /** 缺货商品的到货提醒信息，非缺货商品为 null */
    public StockOutVo stockOutVo;
    private String isBannerBar012;
    private String exchange;
    private String userStatus;
    private String rankSceneMetricType;
    /**
     * Defaults to 0.0f when no value is assigned.
     */
    private float imgZoom;
    private String imgRatio;
    private String imgMarginType;
    private String preloadImg;
    private String recWord;
    private String goodsSource;
    private String distanceExtraDesc;
    private String cateGrandId;
    private String parentCate;
    private String cateId;
    private String cateChildId;
    private String infoCardType;
    private String infoIdOfTestList;
    private boolean ythCard;
    private boolean liveShot;
    private List<String> recParam;
    private MimoAdVo miAd;
    private PangleAdVo pangolinAd;
    private ActInfoVo actInfo;
    private OcdQuestionnaireVo ocdQuestionnaire;
    private SearchResultPriceExtraVo extraPriceInfo;
    private SearchResultBaomaiVo baomaiCardInfo;
    private FixDiscountInfosVo discountInfos;
    private List<SearchResultDiscountInfoVo> discountInfo;
    private SearchResultLiveVo liveInfo;
    private SearchResultCompareInfoVo compareInfo;
    private SearchSuggestCateInfoVo suggestCateInfo;
    private SearchResultFilterFeed searchWordArea;
    private LessResultInfo lessResultInfo;
    private SearchResultGoodsGuideTip guideTip;
    private GoodsRecommendVo goodsRecommendInfo;
    private SearchPartExchangeVo c2bCard;
    private SearchResultAuctionInfoVo auctionInfo;
    private EagleOperationCardVo operationCard;

    /** 本地状态：是否点击过、是否已上报曝光，不参与解析 */
    private transient boolean clicked;
    /**
     * Like clicked, this and the following transient fields are local state. Java serialization
     * skips them, and only the setters below change them.
     */
    private transient boolean legoReportedShow;
    /**
     * Set only through setItemType20Exposure. setItemTypeExposure(20) does not touch it, because
     * that method keeps its own record in exposedItemTypes.
     */
    private transient boolean itemType20Exposure;
    private transient boolean itemType21Exposure;
    /**
     * Created on the first call to setItemTypeExposure; it stays null until then.
     */
    private transient HashSet<Integer> exposedItemTypes;
    private transient int emptyStyle;
    private transient String subscribeDesc;

    public String getIsBannerBar012() {
        return isBannerBar012;
    }

    public String getExchange() {
        return exchange;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getDistanceJumpUrl() {
        return distanceJumpUrl;
    }

    public String getDistanceIconUrl() {
        return distanceIconUrl;
    }

    public String getDistanceExtraDesc() {
        return distanceExtraDesc;
    }

    public String getRankSceneMetricType() {
        return rankSceneMetricType;
    }

    public float getImgZoom() {
        return imgZoom;
    }

    public String getImgRatio() {
        return imgRatio;
    }

    public String getImgMarginType() {
        return imgMarginType;
    }

    public String getPreloadImg() {
        return preloadImg;
    }

    public String getRecWord() {
        return recWord;
    }

    public List<String> getRecParam() {
        return recParam;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public String getCateGrandId() {
        return cateGrandId;
    }

    public String getParentCate() {
        return parentCate;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateChildId() {
        return cateChildId;
    }

    public String getInfoCardType() {
        return infoCardType;
    }

    public String getInfoIdOfTestList() {
        return infoIdOfTestList;
    }

    /** 标题，为 null 时返回空串 */
    public String getRealTitleSafe() {
        // Lets callers use the title for string operations without a null check.
        return title == null ? "" : title;
    }

    public boolean isYthCard() {
        return ythCard;
    }

    public boolean isLiveShot() {
        return liveShot;
    }

    /** 带有到货提醒信息的即为缺货商品 */
    public boolean isStockOutGoods() {
        return stockOutVo != null;
    }

    public MimoAdVo getMiAd() {
        return miAd;
    }

    public PangleAdVo getPangolinAd() {
        return pangolinAd;
    }

    /** 列表移除该条目时释放其持有的广告对象 */
    public void clearAdRes() {
        if (miAd != null) {
            miAd.setNativeAd(null);
        }
        if (pangolinAd != null) {
            pangolinAd.setNativeAd(null);
        }
    }

    public ActInfoVo getActInfo() {
        return actInfo;
    }

    public OcdQuestionnaireVo getOcdQuestionnaire() {
        return ocdQuestionnaire;
    }

    public SearchResultPriceExtraVo getExtraPriceInfo() {
        return extraPriceInfo;
    }

    public SearchResultBaomaiVo getBaomaiCardInfo() {
        return baomaiCardInfo;
    }

    public FixDiscountInfosVo getDiscountInfos() {
        return discountInfos;
    }

    public List<SearchResultDiscountInfoVo> getDiscountInfo() {
        return discountInfo;
    }

    public SearchResultLiveVo getLiveInfo() {
        return liveInfo;
    }

    public SearchResultCompareInfoVo getCompareInfo() {
        return compareInfo;
    }

    public SearchSuggestCateInfoVo getSuggestCateInfo() {
        return suggestCateInfo;
    }

    public SearchResultFilterFeed getSearchWordArea() {
        return searchWordArea;
    }

    public LessResultInfo getLessResultInfo() {
        return lessResultInfo;
    }

    public SearchResultGoodsGuideTip getGuideTip() {
        return guideTip;
    }

    public GoodsRecommendVo getGoodsRecommendInfo() {
        return goodsRecommendInfo;
    }

    public SearchPartExchangeVo getC2bCard() {
        return c2bCard;
    }

    public SearchResultAuctionInfoVo getAuctionInfo() {
        return auctionInfo;
    }

    public EagleOperationCardVo getOperationCard() {
        return operationCard;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setInfoDetailURL(String infoDetailURL) {
        this.infoDetailURL = infoDetailURL;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * A one-way flag; no method clears it.
     */
    public void setClicked() {
        clicked = true;
    }

    public boolean isLegoReportedShow() {
        return legoReportedShow;
    }

    /**
     * Callers can reset this flag to false, unlike clicked and the ad-show flag.
     */
    public void setLegoReportedShow(boolean legoReportedShow) {
        this.legoReportedShow = legoReportedShow;
    }

    public boolean isItemType20Exposure() {
        return itemType20Exposure;
    }

    public void setItemType20Exposure(boolean itemType20Exposure) {
        this.itemType20Exposure = itemType20Exposure;
    }

    public boolean isItemType21Exposure() {
        return itemType21Exposure;
    }

    public void setItemType21Exposure(boolean itemType21Exposure) {
        this.itemType21Exposure = itemType21Exposure;
    }

    /**
     * 记录该条目已按 itemType 曝光
     *
     * @return true -- 第一次记录（需要上报），false -- 已记录过
     */
    public boolean setItemTypeExposure(int itemType) {
        // Creating the set lazily means entries that never report an exposure allocate nothing.
        if (exposedItemTypes == null) {
            exposedItemTypes = new HashSet<>();
        }
        // HashSet.add returns true only when the value was not already there. For example,
        // setItemTypeExposure(20) returns true, a second call with 20 returns false, and a later
        // call with 21 returns true again.
        return exposedItemTypes.add(itemType);
    }

    public int getEmptyStyle() {
        return emptyStyle;
    }

    public void setEmptyStyle(int emptyStyle) {
        this.emptyStyle = emptyStyle;
    }

    public String getSubscribeDesc() {
        return subscribeDesc;
    }

    public void setSubscribeDesc(String subscribeDesc) {
        this.subscribeDesc = subscribeDesc;
    }

    @Keep
    public static class ParamName {
        public String desc;
        public String imgUrl;
    }

    /** The item's price line as the server sends it. */
    public PriceInfo priceInfo;

    @Keep
    public static class PriceInfo {
        public String text;
        public String priceText;
        public String currencyType;
        public String type;

        /** True when there is a price text to show. */
        public boolean isValid() {
            // Only text is checked. An object with an empty text but a filled priceText still
            // counts as invalid, and null or "" both give false.
            return !TextUtils.isEmpty(text);
        }
    }
}
