/*
 * Describes one listed item for display: identity, prices, images, location, seller, labels,
 * video, search words and empty-list hints, mostly as public fields with matching accessors. Three
 * getters derive a value instead of returning a field: isClipping tests a string flag,
 * getStructureParas splits paraNames, and getCarouselVos builds and caches carousel entries from
 * bannerMap. The private transient subscribe fields have getters but no setters, so they start at
 * their defaults. A static itemTypeYoupin value is shared by every instance.
 */
package com.dortefen.ralsavex.vo.homepage;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.ServiceVo;
import com.dortefen.ralsavex.vo.VideoVo2;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordGroupVo;
import com.dortefen.ralsavex.vo.search.PicLinkVo;
import com.dortefen.ralsavex.vo.search.RecoSearchWordVo;
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息
 */
public class GoodsInfoVo {

    /**
     * Public and transient, so Java serialization and other field-based serializers that honor
     * transient skip it. No accessor in this class reads or writes it.
     */
    public transient RecoSearchWordVo recoSearchWord;

    private String adTicket;

    public String getAdTicket() {
        return adTicket;
    }

    /**
     * True only for the exact string "1", so null, "0", "true" and any other value give false.
     * Calling equals on the literal means a null field gives false instead of throwing.
     */
    public boolean isClipping() {
        return "1".equals(isClipping);
    }

    /**
     * 是否剪藏
     * 1:是
     */
    private String isClipping;

    /**
     * 低价文案
     */
    private String lowPriceDesc;

    public String getLowPriceDesc() {
        return lowPriceDesc;
    }

    /**
     * 按 "|" 拆分的结构化参数名，为空时返回 null
     */
    public String[] getStructureParas() {
        // The bar is escaped because split takes a regex. "a|b" gives [a, b] and "|a" gives ["",
        // a]. Trailing empties are dropped, so "a||" gives [a] and a lone "|" gives an empty
        // array.
        return TextUtils.isEmpty(paraNames) ? null : paraNames.split("\\|");
    }

    /**
     * 商品结构化参数名
     */
    private String paraNames;

    public String getParaNames() {
        return paraNames;
    }

    /**
     * 短标题
     */
    private String tinyTitle;

    public String getTinyTitle() {
        return tinyTitle;
    }

    /**
     * 所属圈子名称
     */
    public String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 圈子来源
     */
    public String groupFrom;

    public String getGroupFrom() {
        return groupFrom;
    }

    public void setGroupFrom(String groupFrom) {
        this.groupFrom = groupFrom;
    }

    /**
     * 是否卖家推荐
     */
    private boolean isSellerRecommend;

    /**
     * Primitive boolean, so it is false until set. The setter name, setSellerRecommend, drops the
     * is prefix.
     */
    public boolean isSellerRecommend() {
        return isSellerRecommend;
    }

    public void setSellerRecommend(boolean sellerRecommend) {
        isSellerRecommend = sellerRecommend;
    }

    /**
     * 列表为空时的提示内容
     */
    private String emptyText;
    /**
     * 列表为空时的提示图标
     */
    private int emptyIcon;
    /**
     * 列表为空的类型
     */
    private int emptyType;

    /**
     * emptyText is null and emptyIcon and emptyType are 0 until their setters run.
     */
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

    /**
     * 视频相关信息
     */
    public VideoVo2 video;

    public VideoVo2 getVideo() {
        return video;
    }

    public void setVideo(VideoVo2 video) {
        this.video = video;
    }

    // 距离
    public String distance;

    public String getDistance() {
        return distance;
    }

    /**
     * Static and not final: one value shared by all instances, starting at 1. Assigning it changes
     * what getItemTypeYoupin returns everywhere.
     */
    public static int itemTypeYoupin = 1;

    public static int getItemTypeYoupin() {
        return itemTypeYoupin;
    }

    /**
     * Source for getCarouselVos. Each PicLinkVo's picUrl and toUrl become one CarouselVo's
     * imageUrl and goUrl.
     */
    public List<PicLinkVo> bannerMap;
    /**
     * Public, so it can be set directly. Once it is non-null, getCarouselVos returns it as is and
     * ignores bannerMap.
     */
    public List<CarouselVo> carouselVos;

    public long uid;

    /**
     * 首次调用时由 bannerMap 生成轮播数据
     */
    public List<CarouselVo> getCarouselVos() {
        // Builds only while no cached list exists and ListUtils.isEmpty reports bannerMap as
        // non-empty. Otherwise it returns carouselVos, which stays null if nothing built or set
        // it.
        if (carouselVos == null && !ListUtils.isEmpty(bannerMap)) {
            // Cached after the first build, so later edits to bannerMap are not reflected unless
            // carouselVos is reset to null.
            carouselVos = new ArrayList<>();
            for (PicLinkVo picLinkVo : bannerMap) {
                // Null banner entries are skipped, so a bannerMap holding only nulls yields an
                // empty list, not null.
                if (picLinkVo == null) {
                    continue;
                }
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(picLinkVo.getPicUrl());
                carouselVo.setGoUrl(picLinkVo.getToUrl());
                carouselVos.add(carouselVo);
            }
        }

        return carouselVos;
    }

    public long getUid() {
        return uid;
    }

    /**
     * 昵称
     */
    public String nickName;

    public String getNickName() {
        return nickName;
    }

    public long infoId;
    public String desc;
    public String title;
    /**
     * price and originalPrice are ints kept alongside the string forms price_f and
     * originalPrice_f. Nothing here converts between them.
     */
    public int price;
    public int originalPrice;
    public String price_f;
    public String originalPrice_f;
    // 发布时间戳
    public long pubTime;
    /**
     * Defaults to an empty string, so getInfoImage returns "" rather than null unless null is
     * assigned.
     */
    public String infoImage = "";

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice_f() {
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getOriginalPrice_f() {
        return originalPrice_f;
    }

    public void setOriginalPrice_f(String originalPrice_f) {
        this.originalPrice_f = originalPrice_f;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public String getInfoImage() {
        return infoImage;
    }

    /**
     * 获取第一张图片
     */
    public String getFirstInfoImageUrl() {
        // Returns the whole infoImage string unchanged, the same value as getInfoImage.
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    /**
     * Defaults to "" in the same way as infoImage.
     */
    public String headImg = "";

    public String getHeadImg() {
        return headImg;
    }

    public int visitCount;

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * isNew is an int, not a boolean, and its values are not interpreted here.
     */
    public int isNew;

    public int getIsNew() {
        return isNew;
    }

    public String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String businessName;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String logoType;

    public String getLogoType() {
        return logoType;
    }

    public String logoText;

    public String getLogoText() {
        return logoText;
    }

    public String relationship;

    public String getRelationship() {
        return relationship;
    }

    public String metric;

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    /**
     * serviceIds and services are separate arrays, and nothing here keeps them in step.
     */
    public String[] serviceIds;

    public String[] getServiceIds() {
        return serviceIds;
    }

    public ServiceVo[] services;

    public ServiceVo[] getServices() {
        return services;
    }

    public void setServices(ServiceVo[] services) {
        this.services = services;
    }

    /**
     * getItemType reads this per-instance value, which is distinct from the static itemTypeYoupin.
     */
    public int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 详情页跳转URL
     */
    public String infoDetailURL;

    public String getInfoDetailURL() {
        return infoDetailURL;
    }

    public void setInfoDetailURL(String infoDetailURL) {
        this.infoDetailURL = infoDetailURL;
    }

    /**
     * 信息标签
     */
    public LabelsIdSetVo labels;
    /**
     * 信息标签
     */
    public List<LabInfo> infoLabels;

    /**
     * labels holds a LabelsIdSetVo while infoLabels holds LabInfo entries, and only infoLabels has
     * a setter.
     */
    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        this.infoLabels = infoLabels;
    }

    /**
     * 最近更新时间描述，如：3分钟前更新
     */
    public String updateTimeDiff;

    public String getUpdateTimeDiff() {
        return updateTimeDiff;
    }

    public void setUpdateTimeDiff(String updateTimeDiff) {
        this.updateTimeDiff = updateTimeDiff;
    }

    /**
     * 额外特殊信息
     */
    private String groupSpeInfoLabel;

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        this.groupSpeInfoLabel = groupSpeInfoLabel;
    }

    /**
     * 是否推荐
     */
    public boolean isRecommend;

    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * source, goodsIndex, goodsPage, friendTime and relationDesc have no accessors and can be
     * reached only as public fields. firstRec starts false.
     */
    public String source;
    public String goodsIndex;
    public String goodsPage;
    public boolean firstRec = false;

    public String friendTime;

    /**
     * 关系描述
     */
    public String relationDesc;

    /**
     * 订阅状态
     */
    private transient int subscribeState = 0;

    /**
     * None of this class's methods write the transient subscribe fields. subscribeState therefore
     * reads 0 and both titles read null unless the fields are written reflectively.
     */
    public int getSubscribeState() {
        return subscribeState;
    }

    /**
     * 订阅标题
     */
    private transient String subscribeTitle;

    public String getSubscribeTitle() {
        return subscribeTitle;
    }

    /**
     * 订阅子标题
     */
    private transient String subscribeSubTitle;

    public String getSubscribeSubTitle() {
        return subscribeSubTitle;
    }

    // 搜索词
    public SearchWordVo[] searchWord;
    /**
     * searchWord, hotWordInfo and userCateLabelDesc have no accessors and can be reached only as
     * public fields.
     */
    public HotWordGroupVo hotWordInfo;

    public String userCateLabelDesc;

    /**
     * 用户位置标签
     */
    private LabelModelVo labelPosition;

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }
}
