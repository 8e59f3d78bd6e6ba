package com.dortefen.ralsavex.vo.search;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AdTraceable;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.PicVo;
import com.dortefen.ralsavex.vo.ServiceVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.storagelibrary.dao.LabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides item data, this class carries empty-view, banner and subscribe fields, which have their
 * own getters and setters.
 */
public class SearchResultVo implements AdTraceable{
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
     * Starts as an empty string rather than null, and the same holds for headImg.
     */
    public String infoImage = "";
    public String headImg = "";
    public boolean firstRec = false;
    public boolean isRecommend;

    public String distance;
    public String distanceJumpUrl;
    public String distanceIconUrl;

    public List<CarouselVo> carouselVos;

    private String salePrice;
    private String redPacketDesc;

    private String isClipping;	//是否展示标题左侧剪切标签

    private String lowPriceDesc;

    public LabelsIdSetVo labels;

    public String creditPrice;

    public SearchWordVo[] searchWord;
    /**
     * The field is transient, so Java serialization and Gson's default field handling both skip
     * it.
     */
    public transient RecoSearchWordVo recoSearchWord;

    /**
     * The field is static and mutable, so every instance shares it. It is not filled from per-item
     * data.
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
    public PicVo video;

    public List<LabInfo> infoLabels;
    public String remark;
    /** 专场标签 **/
    public SpecialImgLabelVo specialImgLabel;

    public SpecialImgLabelVo getSpecialImgLabel() {
        return specialImgLabel;
    }

    /**
     * Starts false and only ever turns true in this class; nothing resets it.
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
        // Only the exact string "1" shows the icon. Null or any other value gives false.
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
        // String.split takes a regex, so the pipe is escaped. For example, "a|b|c" gives three
        // entries, while null or "" gives null rather than an empty array.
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

    public PicVo getVideo() {
        return video;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the shared static value, not this item's itemType.
     */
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
        // The list is built once from bannerMap and cached, so later changes to bannerMap are not
        // reflected. Null entries are skipped, so a bannerMap of only nulls yields an empty list.
        // With bannerMap null or empty and nothing cached, the result is null.
        if(carouselVos == null && !ListUtils.isEmpty(bannerMap)){
            carouselVos = new ArrayList<>();
            for(PicLinkVo vo : bannerMap){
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

    /**
     * The subscribe fields are transient, so they are set locally through these setters and are
     * not restored by serialization.
     */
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
            return !TextUtils.isEmpty(text);
        }
    }
}
