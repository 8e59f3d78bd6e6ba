/*
 * Holds one entry of the home recommendation feed and serves it through the HomeListItemVo getters
 * it overrides. Most fields are plain values with getters and setters. A few derived values are
 * built on the first read and then cached: the mixed image/video list, the seller head image and
 * the formatted price. Setters do not clear these caches, so the source fields must be set before
 * the first read. getCarouselDatas turns parallel URL arrays into carousel items, and the static
 * formatToGoodPlayInfoVos copies raw fields into GoodPlayInfoVo objects.
 */
package com.dortefen.ralsavex.vo;

import android.text.Spanned;
import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.ralsavex.home.bean.HomeItemImageVideoVo;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupGoodsVo;
import com.dortefen.ralsavex.vo.home.HomeRecommendListGroupVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeListRecommendItemVo extends HomeListItemVo {
    /**
     * info
     */
    private String infoId;
    private String infoTitle;
    private String infoDesc;
    private int infoPrice;
    private int infoOriginalPrice;
    /**
     * A single string that ImageUtils.batchConvertImageUrlSpecifiedSize expands into a list of
     * sized URLs. It is public, and formatToGoodPlayInfoVos reads it unconverted.
     */
    public String infoImageList;
    private String infoVillageId;
    private String infoCityId;
    private String infoCityName;
    private String infoBusinessId;
    private String infoUrl;
    /**
     * Built by getInfoPriceSpanned on its first call and reused after that.
     */
    private Spanned infoPriceSpanned;
    /**
     * seller
     */
    private String sellerNickname;
    private String sellerPhoto;
    private String sellerUid;
    private int status;
    private String mobile;
    private String distance;
    private String redirectFlag;
    /**
     * These arrays start empty, so their list getters return empty lists rather than null unless a
     * setter stores null.
     */
    private String[] imageUrls = new String[]{};
    private String[] goUrls = new String[]{};
    private String[] jumpUrls = new String[]{};
    private String[] publishNums = new String[]{};
    private String friendTime;
    /**
     * 是否被收藏，1被收藏了，0没被收藏
     */
    private int isFavorite;
    private String metric;
    private int favoriteNum;
    private int messageNum;
    private String area; // 地区
    private String name; // 小区
    private String postName;
    private String postId;
    private String groupName;
    private String groupId;
    private String imageUrl; // 大图
    private String goUrl;
    private String[] postNames = new String[]{};
    private String[] postIds = new String[]{};
    private LabelsIdSetVo labels;
    private HomeRecommendListGroupGoodsVo suggestGroupInfo;
    private HomeRecommendListGroupVo suggestGroup;
    /**
     * Cache for getInfoImageList; null means the list has not been built yet.
     */
    private List<HomeItemImageVo> infoImages;
    private String relationship;
    private HomeItemImageVideoVo video;
    private UserIdentityLabel userLabel;
    private String isCredited;
    private String jumpUr;
    private String areaId;
    private String publishNum;
    /**
     * Cache for getSellerPhoto; null means the conversion has not run yet.
     */
    private String headPic = null;

    public String getIsCredited() {
        return isCredited;
    }

    public void setIsCredited(String isCredited) {
        this.isCredited = isCredited;
    }

    @Override
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public List<HomeItemImageVo> getInfoImageList(int albumImageRealWidth) {
        if (infoImages != null) {
            return infoImages;
        } else {
            infoImages = new ArrayList<>();
            List<String> list = ImageUtils.batchConvertImageUrlSpecifiedSize(infoImageList, albumImageRealWidth);
            // A video with no cover URL adds nothing, so the list can still be empty when there
            // are also no pictures.
            if (video != null) {
                if (!TextUtils.isEmpty(video.getPicUrl())) {
                    // 2: video cover
                    HomeItemImageVo vo = new HomeItemImageVo(2, ImageUtils
                            .convertImageUrlSpecifiedSize(video.getPicUrl(), albumImageRealWidth));
                    infoImages.add(vo);
                }
            }
            if (ListUtils.size(list) > 0) {
                for (String url : list) {
                    // 1: picture
                    HomeItemImageVo vo = new HomeItemImageVo(1, url);
                    infoImages.add(vo);
                }

            }
            return infoImages;
        }
    }

    @Override
    public HomeRecommendListGroupVo getHomeRecommendListGroup() {
        return suggestGroup;
    }

    @Override
    public HomeRecommendListGroupGoodsVo getHomeRecommendListGroupGoods() {
        return suggestGroupInfo;
    }

    public UserIdentityLabel getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserIdentityLabel userLabel) {
        this.userLabel = userLabel;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setGoUrls(String[] goUrls) {
        this.goUrls = goUrls;
    }

    public void setPostNames(String[] postNames) {
        this.postNames = postNames;
    }

    public void setPostIds(String[] postIds) {
        this.postIds = postIds;
    }

    public void setPublishNums(String[] publishNums) {
        this.publishNums = publishNums;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The URL is converted to width 640 on every call and the result is not cached.
     */
    public String getImageUrl() {
        return ImageUtils.convertImageUrlSpecifiedSize(imageUrl, 640);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    @Override
    public String getSellerNickname() {
        return sellerNickname;
    }

    @Override
    public String getSellerPhoto() {
        // Converted once at size 96. A setSellerPhoto call made after this caches a value does not
        // change what is returned.
        if (headPic == null) {
            headPic = ImageUtils.convertHeadImage(sellerPhoto, 96);
        }
        return headPic;
    }

    @Override
    public String getSellerUid() {
        return sellerUid;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    @Override
    public String getInfoTitle() {
        return infoTitle;
    }

    @Override
    public int getInfoPrice() {
        return infoPrice;
    }

    @Override
    public Spanned getInfoPriceSpanned() {
        // The price is passed as its plain decimal string, for example 1999 becomes "1999".
        // Because the result is cached, a later setInfoPrice does not change the Spanned.
        if (infoPriceSpanned == null) {
            infoPriceSpanned = PriceUtil.getPriceSpannedWithoutFormat("" + getInfoPrice(), 10, 20, 16);
        }
        return infoPriceSpanned;
    }


    public void setInfoPrice(int infoPrice) {
        this.infoPrice = infoPrice;
    }

    public String getInfoVillageId() {
        return infoVillageId;
    }

    public void setInfoVillageId(String infoVillageId) {
        this.infoVillageId = infoVillageId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }
    

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setInfoImageList(String infoImageList) {
        this.infoImageList = infoImageList;
    }
    

    @Override
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getInfoId() {
        return infoId;
    }

    @Override
    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }
    @Override
    public int getInfoOriginalPrice() {
        return infoOriginalPrice;
    }

    public void setInfoOriginalPrice(int infoOriginalPrice) {
        this.infoOriginalPrice = infoOriginalPrice;
    }

    @Override
    public String getInfoCityName() {
        return infoCityName;
    }

    public void setInfoCityName(String infoCityName) {
        this.infoCityName = infoCityName;
    }

    @Override
    public String getInfoCityId() {
        return infoCityId;
    }

    public void setInfoCityId(String infoCityId) {
        this.infoCityId = infoCityId;
    }

    @Override
    public String getInfoBusinessId() {
        return infoBusinessId;
    }

    public void setInfoBusinessId(String infoBusinessId) {
        this.infoBusinessId = infoBusinessId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public boolean isFavorite() {
        // Any nonzero value counts as favorited, not just 1.
        return isFavorite != 0;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    @Override
    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public String getMetric() {
        return metric;
    }

    @Override
    public int getFavoriteNum() {
        return favoriteNum;
    }

    @Override
    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    @Override
    public int getMessageNum() {
        return messageNum;
    }

    @Override
    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    @Override
    public LabelsIdSetVo getLabels() {
        return labels;
    }

    public void setLabels(LabelsIdSetVo labels) {
        this.labels = labels;
    }

    @Override
    public String getFriendTime() {
        return friendTime;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    @Override
    public String getRedirectFlag() {
        return redirectFlag;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    /**
     * Null or empty input gives an empty list, never null. Each item yields one GoodPlayInfoVo, in
     * the same order. Raw fields are copied, so the seller photo is not converted like
     * getSellerPhoto's result, infoImageList stays as one string, and the name field becomes the
     * village name.
     */
    public static ArrayList<GoodPlayInfoVo> formatToGoodPlayInfoVos(ArrayList<HomeListRecommendItemVo> itemVos) {
        ArrayList<GoodPlayInfoVo> vos = new ArrayList<GoodPlayInfoVo>();
        if (itemVos == null || itemVos.size() == 0)
            return vos;
        for (int i = 0; i < itemVos.size(); i++) {
            HomeListRecommendItemVo homeListRecommendItemVo = itemVos.get(i);
            GoodPlayInfoVo goodPlayInfoVo = new GoodPlayInfoVo();
            goodPlayInfoVo.setArea(homeListRecommendItemVo.area);
            goodPlayInfoVo.setInfoCityName(homeListRecommendItemVo.infoCityName);
            goodPlayInfoVo.setInfoTitle(homeListRecommendItemVo.infoTitle);
            goodPlayInfoVo.setInfoDesc(homeListRecommendItemVo.infoDesc);
            goodPlayInfoVo.setInfoId(homeListRecommendItemVo.infoId);
            goodPlayInfoVo.setInfoImg(homeListRecommendItemVo.infoImageList);
            goodPlayInfoVo.setInfoPrice(homeListRecommendItemVo.infoPrice);
            goodPlayInfoVo.setInfoVillageName(homeListRecommendItemVo.name);
            goodPlayInfoVo.setSellerUid(homeListRecommendItemVo.sellerUid);
            goodPlayInfoVo.setSellerNickname(homeListRecommendItemVo.sellerNickname);
            goodPlayInfoVo.setSellerPhoto(homeListRecommendItemVo.sellerPhoto);
            vos.add(goodPlayInfoVo);
        }
        return vos;
    }

    @Override
    public ArrayList<CarouselVo> getCarouselDatas() {
        ArrayList<CarouselVo> list = new ArrayList<CarouselVo>();

        ArrayList<String> imageUrlList = getImageUrls();
        ArrayList<String> goUrlList = getGoUrls();
        ArrayList<String> publishNumList = getPublishNums();
        ArrayList<String> postNamesList = getPostNames();
        ArrayList<String> postIdsList = getPostIds();
        ArrayList<String> jumpUrls = getJumpUrls();

        // Falls back to a single item built from the scalar fields when either array is null, when
        // their lengths differ, or when they are empty. For example, three image URLs with two go
        // URLs give one item. In this path the jump URL is left unset and the image goes through
        // getImageUrl's 640-width conversion.
        if (imageUrlList == null || goUrlList == null || imageUrlList.size() != goUrlList.size()
                || imageUrlList.size() <= 0) {
            CarouselVo vo = new CarouselVo();
            vo.setImageUrl(getImageUrl());
            vo.setGoUrl(getGoUrl());
            vo.setPostId(getPostId());
            vo.setPostName(getPostName());
            vo.setPublishNum(getPublishNum());
            list.add(vo);
        } else {
            // Builds one item per image URL, using the raw array entries. The optional arrays fill
            // in only where index i is in range: with three images and one post ID, only the first
            // item gets a post ID.
            for (int i = 0; i < imageUrlList.size(); i++) {
                CarouselVo vo = new CarouselVo();
                vo.setImageUrl(imageUrlList.get(i));
                vo.setGoUrl(goUrlList.get(i));
                if (postIdsList != null && i < postIdsList.size()) {
                    vo.setPostId(postIdsList.get(i));
                }
                if (postNamesList != null && i < postNamesList.size()) {
                    vo.setPostName(postNamesList.get(i));
                }
                if (publishNumList != null && i < publishNumList.size()) {
                    vo.setPublishNum(publishNumList.get(i));
                }
                if (jumpUrls != null && i < jumpUrls.size()) {
                    vo.setJumpUrl(jumpUrls.get(i));
                }
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * Each call returns a new ArrayList copied from the array, so changing the returned list does
     * not touch the array; a null array gives null.
     */
    public ArrayList<String> getGoUrls() {
        return goUrls == null ? null : new ArrayList<>(Arrays.asList(goUrls));
    }

    public ArrayList<String> getPublishNums() {
        return publishNums == null ? null : new ArrayList<>(Arrays.asList(publishNums));
    }

    public ArrayList<String> getJumpUrls() {
        return jumpUrls == null ? null : new ArrayList<>(Arrays.asList(jumpUrls));
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls == null ? null : new ArrayList<>(Arrays.asList(imageUrls));
    }

    public ArrayList<String> getPostNames() {
        return postNames == null ? null : new ArrayList<>(Arrays.asList(postNames));
    }

    public ArrayList<String> getPostIds() {
        return postIds == null ? null : new ArrayList<>(Arrays.asList(postIds));
    }

}
