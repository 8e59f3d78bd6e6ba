/*
 * A value object for one home-list recommendation entry. It extends HomeListVo and holds seller,
 * post, price, location and label fields, mostly through plain getters and setters. A few getters
 * work out a display value on first use and cache it in a field: the resized seller photo, the
 * resized image list and the price Spanned. getCarouselDatas turns several parallel arrays into a
 * list of CarouselVo items, or falls back to one item built from the single-value fields. The
 * static formatToGoodPlayInfoVos copies a subset of fields from each entry into a GoodPlayInfoVo.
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

public class RecommendInfoVo extends HomeListVo {
	/**
	 * Raw image list string as received. getInfoImageList turns it into resized URLs, but
	 * formatToGoodPlayInfoVos passes this raw string on unchanged.
	 */
	public String infoImageList;
	// 用户id
	private String sellerUid;
	// 用户头像，取用时按96处理
	private String sellerPhoto;
	// 用户昵称
	private String sellerNickname;
	// 电话
	private String mobile;
	private String publishNum;
	private String postName;
	private String postId;
	/**
	 * These arrays start empty so the list getters below have an array to wrap before any setter
	 * runs. The setters store whatever array they are given.
	 */
	private String[] publishNums = {};
	private String[] postNames = {};
	// 含义同postId
	private String[] postIds = {};
	// 点击后进入的帖子详情
	private String goUrl;
	// 广告图地址
	private String imageUrl;
	// 广告图地址列表
	private String[] imageUrls = {};
	// 点击后进入的帖子详情
	private String[] goUrls = {};
	private String infoId;// 信息id（帖子id）
	private String infoTitle;// 信息标题
	private String infoDesc;// 信息描述
	private List<String> infoImages;// 信息图片地址
	private int infoPrice;// 信息价格
	/**
	 * Filled on the first getInfoPriceSpanned call and then reused. setInfoPrice does not clear
	 * it, so a price set after the first read does not show up here.
	 */
	private Spanned infoPriceSpanned;
	private int infoOriginalPrice;// 原始信息价格
	private String infoCityId;// 信息城市id
	private String infoCityName;// 信息城市名称
	private String infoVillageId;// 小区id
	private String isCredited;// 是否信用商家
	private int status;// 信息状态
	private int isFavorite; // 是否已收藏
	private int favoriteNum;// 收藏数
	private int messageNum;// 聊天数
	private String infoUrl;// 帖子页面URL
	private String infoBusinessId;// 信息业务id
	private String name;// 小区名字
	private UserIdentityLabel userLabel;// 用户身份标签
	private String relationship;// 好友缘分
	private String distance; // 距离
	private String metric; // 距离单位
	private ListServiceVo[] services;// 服务保障
	/**
	 * Holds the result of resizing sellerPhoto. setSellerPhoto does not reset it, so once it is
	 * non-null it stays the same for this object.
	 */
	private String headPic = null; // 处理后的头像地址缓存
	private LabelsIdSetVo labels; // 标签
	private String area; // 小区名/区域
	private String friendTime; // 标签旁边的时间
	private String groupId;
	private String groupName;
	private String areaId;// 小区Id
	private HomeRecommendListGroupVo suggestGroup;
	private HomeRecommendListGroupGoodsVo suggestGroupInfo;

	public void setInfoImageList(String infoImageList) {
		this.infoImageList = infoImageList;
	}

	public ListServiceVo[] getServices() {
		return services;
	}

	public String getIsCredited() {
		return isCredited;
	}

	public void setIsCredited(String isCredited) {
		this.isCredited = isCredited;
	}

	public String getDistance() {
		return distance;
	}

	public String getMetric() {
		return metric;
	}

	/** Kind of an operations card, such as "TYPE_GOODPLAY"; null for a plain goods item. */
	private String type;

	public String getType() {
		return type;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getSellerUid() {
		return sellerUid;
	}

	public HomeRecommendListGroupVo getHomeRecommendListGroup() {
		return suggestGroup;
	}

	public HomeRecommendListGroupGoodsVo getHomeRecommendListGroupGoods() {
		return suggestGroupInfo;
	}

	public void setSellerUid(String sellerUid) {
		this.sellerUid = sellerUid;
	}

	public String getSellerPhoto() {
		// Computed only while headPic is null. If UIImageUtils.getResizedImageUrl returns null, it
		// is called again on the next request.
		if (headPic == null) {
			headPic = UIImageUtils.getResizedImageUrl(sellerPhoto, 96);
		}
		return headPic;
	}

	public void setSellerPhoto(String sellerPhoto) {
		this.sellerPhoto = sellerPhoto;
	}

	public String getSellerNickname() {
		return sellerNickname;
	}

	public void setSellerNickname(String sellerNickname) {
		this.sellerNickname = sellerNickname;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public String getInfoDesc() {
		return infoDesc;
	}

	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}

	/**
	 * The width is used only when infoImages is still null. After that the cached list is returned
	 * for any width, so a later call with 200 gets the list built for the first call's width. If
	 * getResizedUrls returns null, the next call tries again.
	 */
	public List<String> getInfoImageList(int width) {
		if (infoImages != null) {
			return infoImages;
		} else {
			infoImages = UIImageUtils.getResizedUrls(infoImageList, width);

			return infoImages;
		}
	}

	public int getInfoPrice() {
		return infoPrice;
	}

	public Spanned getInfoPriceSpanned() {
		if (null == infoPriceSpanned) {
			// The int price becomes a string by concatenation, for example 1999 becomes "1999",
			// before PriceUtil builds the Spanned. The three numbers are passed through as they
			// are.
			infoPriceSpanned = PriceUtil.getPriceSpannedWithoutFormat(getInfoPrice() + "", 10, 20, 16);
		}
		return infoPriceSpanned;
	}

	public void setInfoPrice(int goodsPrice) {
		this.infoPrice = goodsPrice;
	}

	public int getInfoOriginalPrice() {
		return infoOriginalPrice;
	}

	public void setInfoOriginalPrice(int goodsOriginalPrice) {
		this.infoOriginalPrice = goodsOriginalPrice;
	}

	public String getInfoCityId() {
		return infoCityId;
	}

	public void setInfoCityId(String cityId) {
		this.infoCityId = cityId;
	}

	public String getInfoCityName() {
		return infoCityName;
	}

	public void setInfoCityName(String infoCityName) {
		this.infoCityName = infoCityName;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getInfoVillageId() {
		return infoVillageId;
	}

	public void setInfoVillageId(String villageId) {
		this.infoVillageId = villageId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	/**
	 * Any nonzero value counts as a favorite, so both 1 and 2 return true. getIsFavorite returns
	 * the raw int.
	 */
	public boolean isFavorite() {
		return isFavorite != 0;
	}

	public int getFavoriteNum() {
		return favoriteNum;
	}

	public void setFavoriteNum(int num) {
		this.favoriteNum = num;
	}

	public int getMessageNum() {
		return messageNum;
	}

	public void setMessageNum(int num) {
		this.messageNum = num;
	}

	public String getInfoBusinessId() {
		return infoBusinessId;
	}

	public void setInfoBusinessId(String infoBusinessId) {
		this.infoBusinessId = infoBusinessId;
	}

	public String getName() {
		return name;
	}

	public String getFriendTime() {
		return friendTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public UserIdentityLabel getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(UserIdentityLabel userLabel) {
		this.userLabel = userLabel;
	}

	public int getIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}

	public String getRelationship() {
		return relationship;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	/**
	 * 获取轮播数据
	 */
	public ArrayList<CarouselVo> getCarouselDatas() {
		// Each array getter returns a fresh ArrayList copy, so this method reads a snapshot of the
		// arrays at call time.
		ArrayList<CarouselVo> carouselVos = new ArrayList<CarouselVo>();
		ArrayList<String> imageUrls = getImageUrls();
		ArrayList<String> goUrls = getGoUrls();
		ArrayList<String> publishNums = getPublishNums();
		ArrayList<String> postNames = getPostNames();
		ArrayList<String> postIds = getPostIds();

		// Items are paired only when imageUrls and goUrls have the same, nonzero length. For
		// example, 3 images with 3 goUrls give 3 items, but 3 images with 2 goUrls, or two empty
		// arrays, take the single-item branch.
		if (imageUrls.size() == goUrls.size() && imageUrls.size() > 0) {
			for (int i = 0; i < imageUrls.size(); i++) {
				CarouselVo carouselVo = new CarouselVo();
				// Array entries are used as stored, while the fallback uses getImageUrl(), which
				// goes through UIImageUtils.getImageUrl.
				carouselVo.setImageUrl(imageUrls.get(i));
				carouselVo.setGoUrl(goUrls.get(i));
				// The post id, name and publish-count arrays may be shorter than imageUrls. Items
				// past their length keep those fields unset. With 3 images and 1 postId, only item
				// 0 gets a postId.
				if (i < postIds.size()) {
					carouselVo.setPostId(postIds.get(i));
				}
				if (i < postNames.size()) {
					carouselVo.setPostName(postNames.get(i));
				}
				if (i < publishNums.size()) {
					carouselVo.setPublishNum(publishNums.get(i));
				}
				carouselVos.add(carouselVo);
			}
		} else {
			// The fallback always adds exactly one item, even when the single-value fields are
			// null, so the returned list is never empty.
			CarouselVo carouselVo = new CarouselVo();
			carouselVo.setImageUrl(getImageUrl());
			carouselVo.setGoUrl(getGoUrl());
			carouselVo.setPostId(getPostId());
			carouselVo.setPostName(getPostName());
			carouselVo.setPublishNum(getPublishNum());
			carouselVos.add(carouselVo);
		}

		return carouselVos;
	}

	public ArrayList<String> getImageUrls() {
		// Copying into a new ArrayList means callers can change the returned list without
		// affecting the stored array.
		return new ArrayList<String>(Arrays.asList(imageUrls));
	}

	public void setImageUrls(String[] images) {
		this.imageUrls = images;
	}

	public ArrayList<String> getGoUrls() {
		return new ArrayList<String>(Arrays.asList(goUrls));
	}

	public void setGoUrls(String[] goUrls) {
		this.goUrls = goUrls;
	}

	public ArrayList<String> getPublishNums() {
		return new ArrayList<String>(Arrays.asList(publishNums));
	}

	public void setPublishNums(String[] publishNums) {
		this.publishNums = publishNums;
	}

	public ArrayList<String> getPostNames() {
		return new ArrayList<String>(Arrays.asList(postNames));
	}

	public void setPostNames(String[] postNames) {
		this.postNames = postNames;
	}

	public ArrayList<String> getPostIds() {
		return new ArrayList<String>(Arrays.asList(postIds));
	}

	public void setPostIds(String[] postIds) {
		this.postIds = postIds;
	}

	/**
	 * Unlike getSellerPhoto, this getter has no cache.
	 */
	public String getImageUrl() {
		// Not cached, so UIImageUtils.getImageUrl runs on every call.
		return UIImageUtils.getImageUrl(imageUrl, 640);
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

	public String getPublishNum() {
		return publishNum;
	}

	public void setPublishNum(String publishNum) {
		this.publishNum = publishNum;
	}

	public LabelsIdSetVo getLabels() {
		return labels;
	}

	public void setLabels(LabelsIdSetVo labels) {
		this.labels = labels;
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

	/**
	 * Null or empty input returns a new empty list. Otherwise the output has one GoodPlayInfoVo
	 * per input entry, in the same order.
	 */
	public static ArrayList<GoodPlayInfoVo> formatToGoodPlayInfoVos(ArrayList<RecommendInfoVo> recommendInfoVos) {
		ArrayList<GoodPlayInfoVo> goodPlayInfoVos = new ArrayList<GoodPlayInfoVo>();
		if (recommendInfoVos == null || recommendInfoVos.size() == 0) {
			return goodPlayInfoVos;
		}

		for (int i = 0; i < recommendInfoVos.size(); i++) {
			RecommendInfoVo infoVo = recommendInfoVos.get(i);
			GoodPlayInfoVo playInfoVo = new GoodPlayInfoVo();
			// Fields are read directly rather than through getters, so no cached value is used.
			// The seller photo goes over unresized and the image string as the raw infoImageList.
			playInfoVo.setArea(infoVo.area);
			playInfoVo.setInfoCityName(infoVo.infoCityName);
			playInfoVo.setInfoTitle(infoVo.infoTitle);
			playInfoVo.setInfoDesc(infoVo.infoDesc);
			playInfoVo.setInfoId(infoVo.infoId);
			playInfoVo.setInfoImg(infoVo.infoImageList);
			playInfoVo.setInfoPrice(infoVo.infoPrice);
			// The name field is what becomes the village name on the target object.
			playInfoVo.setInfoVillageName(infoVo.name);
			playInfoVo.setSellerUid(infoVo.sellerUid);
			playInfoVo.setSellerNickname(infoVo.sellerNickname);
			playInfoVo.setSellerPhoto(infoVo.sellerPhoto);
			goodPlayInfoVos.add(playInfoVo);
		}

		return goodPlayInfoVos;
	}
}
