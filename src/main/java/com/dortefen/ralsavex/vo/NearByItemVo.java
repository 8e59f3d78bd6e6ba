/*
 * Holds one nearby listing for the home list and exposes its fields through the home-list getters,
 * some of them under two names that read the same field. Three getters compute a value on first
 * use and cache it in a field: the seller photo URL, the price Spanned and the resized image list.
 * After that, the cached value is returned even if its source changes. getCarouselDatas builds
 * carousel entries from five parallel string arrays, each read through a fresh ArrayList copy.
 * When those arrays don't line up, it falls back to the single-value fields.
 */
package com.dortefen.ralsavex.vo;

import android.text.Spanned;

import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Nearby item for the home list. It adapts its fields to the home-list item getters and supplies the
 * carousel entries from parallel string arrays.
 */
public class NearByItemVo extends HomeListVo {
    /** 1: a special-topic entry (title, goUrl); any other value: a goods item. */
    public int type;
    private String distance;
    private String infoId;
    private String areaId;
    private String title;
    private String desc;
    private int price;
    private int originalPrice;
    private String pubTime;
    private String infoImage;
    private int status;
    private int isCredited;
    private int isNew;
    /**
     * Image for the single carousel entry that getCarouselDatas builds when the parallel arrays
     * are empty or mismatched.
     */
    private String imageUrl;
    /**
     * The five arrays start empty rather than null, so their list getters can wrap them with
     * Arrays.asList even when nothing assigns them. The same index across them describes one
     * carousel entry.
     */
    private String[] imageUrls = new String[0];
    private String[] goUrls = new String[0];
    private String[] publishNums = new String[0];
    private String[] postNames = new String[0];
    private String[] postIds = new String[0];
    /**
     * Also the target of the fallback carousel entry, next to imageUrl, postId, postName and
     * publishNum.
     */
    private String goUrl;
    private LabelsIdSetVo labels;
    private String cityName;
    private String businessName;
    /** The services of the item; the list shows the first one's icon. */
    private ListServiceVo[] services;

    /**
     * Publish number for the fallback carousel entry; the per-entry values come from publishNums
     * instead.
     */
    private String publishNum;

    private String friendTime;
    /**
     * Null means not computed yet; getSellerPhoto fills it on first call and reuses it afterwards.
     */
    private String headPic = null;
    private String sellerPortrait;
    private String sellerNickname;
    private String sellerUid;

    private String metric;
    private String infoCityId;
    private String infoBusinessId;

    private String headImg;
    private String nickName;
    private String uid;
    private String postId;
    private String postName;
    /**
     * Stored as an int; isFavorite() reports any nonzero value as true.
     */
    private int isFavorite;
    private int messageNum;
    private int favoriteNum;
    private int position;

    private String relationship;

    private String groupId;
    private String groupName;
    private HomeRecommendListGroupVo suggestGroup;
    private HomeRecommendListGroupGoodsVo suggestGroupInfo;
    private String infoImageList;
    /**
     * Cache for getInfoImageList, built from infoImageList; null until the first call.
     */
    private List<String> infoImages;
    /**
     * Cache for getInfoPriceSpanned; null until the first call.
     */
    private Spanned infoPriceSpanned;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private String infoIdStr;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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


    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public ListServiceVo[] getServices() {
        return services;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsCredited() {
        return isCredited;
    }

    public void setIsCredited(int isCredited) {
        this.isCredited = isCredited;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public void setLabels(LabelsIdSetVo labels) {
        this.labels = labels;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Reads the same field as getPrice, just as getInfoOriginalPrice, getInfoCityName,
     * getInfoTitle and getInfoDesc mirror getOriginalPrice, getCityName, getTitle and getDesc.
     */
    public int getInfoPrice() {
        return this.price;
    }

    public int getInfoOriginalPrice() {
        return this.originalPrice;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public String getMetric() {
        return this.metric;
    }

    public String getInfoCityName() {
        return this.cityName;
    }

    /**
     * 获取卖家昵称
     */
    public String getSellerNickname() {
        return this.sellerNickname;
    }

    /**
     * 获取信息ID
     */
    public String getInfoId() {
        return this.infoId;
    }

    /**
     * 获得发布时间
     */
    public String getFriendTime() {
        return this.friendTime;
    }

    /**
     * 获得卖家头像url
     */
    public String getSellerPhoto() {
        // Resizes sellerPortrait to size 96 only once. If the utility returns null, headPic stays
        // null and the resize is tried again on the next call.
        if (headPic == null) {
            headPic = UIImageUtils.getResizedImageUrl(this.sellerPortrait, 96);
        }
        return headPic;
    }

    public String getInfoTitle() {
        return  this.title;
    }

    public String getInfoDesc() {
        return this.desc;
    }

    public Spanned getInfoPriceSpanned() {
        if (infoPriceSpanned == null) {
            // Built from the integer price without formatting. A later setPrice does not rebuild
            // it, so the first result stays in use.
            infoPriceSpanned = PriceUtil.getPriceSpannedWithoutFormat(getInfoPrice());
        }
        return infoPriceSpanned;
    }

    public List<String> getInfoImageList(int quality) {
        // The quality argument only matters on the first call; later calls return the cached list
        // whatever quality they pass. The same list object is returned each time, so changes a
        // caller makes to it show up in later calls.
        if (infoImages != null) {
            return infoImages;
        }
        infoImages = UIImageUtils.getResizedUrls(infoImageList, quality);
        return infoImages;
    }

    public boolean isFavorite() {
        // For example, 1 and 2 both give true and only 0 gives false.
        return isFavorite != 0;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public String getName() {
        // Always returns null for this item type.
        return null;
    }

    public HomeRecommendListGroupVo getHomeRecommendListGroup() {
        return suggestGroup;
    }

    public HomeRecommendListGroupGoodsVo getHomeRecommendListGroupGoods() {
        return suggestGroupInfo;
    }

    public String getInfoCityId() {
        return infoCityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInfoBusinessId() {
        return infoBusinessId;
    }

    public ArrayList<CarouselVo> getCarouselDatas() {
        ArrayList<CarouselVo> dataArray = new ArrayList<>();
        // Each of these getters copies its array into a new list, so nothing done here changes the
        // stored arrays.
        ArrayList<String> imageUrls = this.getImageUrls();
        ArrayList<String> goUrls = this.getGoUrls();
        ArrayList<String> numStrs = this.getPublishNums();
        ArrayList<String> postNames = this.getPostNames();
        ArrayList<String> postIds = this.getPostIds();
        // Entries come from the arrays only when imageUrls and goUrls are non-empty and the same
        // length. For example, 3 image URLs with 3 go URLs give three entries, while 3 with 2, or
        // 0 with 0, give one entry built from the single-value fields.
        if (imageUrls.size() != goUrls.size() || imageUrls.size() <= 0) {
            CarouselVo carouselVo = new CarouselVo();
            carouselVo.setImageUrl(this.getImageUrl());
            carouselVo.setGoUrl(this.getGoUrl());
            carouselVo.setPostId(this.getPostId());
            carouselVo.setPostName(this.getPostName());
            carouselVo.setPublishNum(this.getPublishNum());
            dataArray.add(carouselVo);
        } else {
            for(int i = 0; i < imageUrls.size(); i++) {
                CarouselVo carouselVo = new CarouselVo();
                carouselVo.setImageUrl(imageUrls.get(i));
                carouselVo.setGoUrl(goUrls.get(i));
                // The post ids, post names and publish numbers may be shorter than the image list.
                // Entries past their length leave those fields unset. For example, with 3 images
                // and 1 post id, only entry 0 gets a post id.
                if (i < postIds.size()) {
                    carouselVo.setPostId(postIds.get(i));
                }
                if (i < postNames.size()) {
                    carouselVo.setPostName(postNames.get(i));
                }
                if (i < numStrs.size()) {
                    carouselVo.setPublishNum(numStrs.get(i));
                }
                dataArray.add(carouselVo);
            }
        }
        return dataArray;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<String> getPublishNums() {
        // Copies into a new ArrayList because the Arrays.asList view is fixed-size and writes
        // through to the array. Callers can then change the result without touching publishNums.
        ArrayList<String> dataArray = new ArrayList<String>(Arrays.asList(publishNums));
        return dataArray;
    }


    public ArrayList<String> getGoUrls() {
        ArrayList<String> dataArray = new ArrayList<String>(Arrays.asList(goUrls));
        return dataArray;
    }

    public ArrayList<String> getPostNames() {
        ArrayList<String> dataArray = new ArrayList<String>(Arrays.asList(postNames));
        return dataArray;
    }

    public ArrayList<String> getPostIds() {
        ArrayList<String> dataArray = new ArrayList<String>(Arrays.asList(postIds));
        return dataArray;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public ArrayList<String> getImageUrls() {
        ArrayList<String> dataArray = new ArrayList<String>(Arrays.asList(imageUrls));
        return dataArray;
    }
}
