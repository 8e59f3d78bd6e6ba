/*
 * Holds one listing in the nearby home feed: seller, location, price, images, favorite state and
 * the parallel arrays that drive a carousel. It overrides the HomeListItemVo accessors so the list
 * can read title, price, city, images and seller the same way for every item. The price text,
 * seller photo and image list are built the first time they are asked for and then cached in
 * fields, so they keep the data as it was at that moment. getCarouselDatas zips the parallel
 * string arrays index by index into CarouselVo items. It falls back to the single-value fields
 * when the image and link arrays are missing, empty or of unequal length.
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

/**
 * 按附近内容 每条信息Vo
 */
@SuppressWarnings("UnusedDeclaration")
public class HomeListNearByItemVo extends HomeListItemVo {

	// 用户Id
	private String sellerUid;
	// 用户头像
	private String sellerPortrait;
	// 用户昵称
	private String sellerNickname;
	// 距离
	private String distance;
	// 此信息被收藏的次数
	private int favoriteNum;
	// 此信息的消息数
	private int messageNum;

	// 该信息的标签
	private LabelsIdSetVo labels;
	//新旧程度
	private int isNew;

	// 计量单位
	private String metric;

	// 信息Id
	private String infoId;
	// 信息Id
	private String infoIdStr;
	// 信息标题
	private String title;

	/**
	 * 头像处理结果
	 */
	private String headPic = null;

	// 信息描述
	private String desc;
	// 信息价格
	private int price;
	// 信息原价格
	private int originalPrice;
	/**
	 * 此信息的价格经Html化后的值
	 */
	private Spanned infoPriceSpanned;

	// 信息所在城市名称
	private String cityName;
	// 信息所在城市Id
	private String infoCityId;
	// 信息所在商圈
	private String businessName;
	// 信息所在商圈Id
	private String infoBusinessId;
	// 该信息所在的通讯群组Id
	private String groupId;
	// 该信息所在的通讯群组名称
	private String groupName;
	//	信息所在的区域
	private String areaId;
    // 信息状态
	private int status;
	/**
	 * 0 不是收藏 1是收藏
	 */
	private int isFavorite;
//	 跳转的h5链接地址
	private String jumpUr;
/**
 * 跳转标识
 * */
	private String redirectFlag;
	// 跳转的h5链接地址
	private String goUrl;
	// 发布时间
//	是否被验证
	private int isCredited;
	/**
	 * When its cover picture is non-empty, it becomes the first entry, of type 2, in
	 * getInfoImageList.
	 */
	private HomeItemImageVideoVo video;
	
	/**
	 * Returned unchanged by getHomeRecommendListGroup, just as suggestGroupInfo below is returned
	 * by getHomeRecommendListGroupGoods.
	 */
	private HomeRecommendListGroupVo suggestGroup;
     private HomeRecommendListGroupGoodsVo  suggestGroupInfo;
     /**
      *  名片头日志传位置
      */
     private int  position;
	
	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getRedirectFlag() {
		return redirectFlag;
	}

	public int getIsCredited() {
		return isCredited;
	}

	public void setIsCredited(int isCredited) {
		this.isCredited = isCredited;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getGroupName() {
		return groupName;
	}

	@Override
	public HomeRecommendListGroupGoodsVo getHomeRecommendListGroupGoods() {
		return suggestGroupInfo;
	}

	@Override
	public HomeRecommendListGroupVo getHomeRecommendListGroup() {
		return suggestGroup;
	}

	public String getInfoCityId() {
		return infoCityId;
	}

	public String getInfoBusinessId() {
		return infoBusinessId;
	}

	/**
	 * 获取 the summary
	 * 
	 * @return the summary
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * 设置 the summary
	 * 
	 * @param summary
	 *            the summary to set
	 */
	public void setDesc(String summary) {
		this.desc = summary;
	}

	/**
	 * 获取 the title
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 设置 the title
	 * 
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}


	/**
	 * 获得是否是新旧程度信息
	 * */
	public int getIsNew() {
		return  isNew;
	}

	/**
	 * 设置是否是新旧程度信息
	 * */
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}
	/**
	 * 0 不是收藏 1是收藏
	 * **/
	public boolean isFavorite() {
		// Any nonzero value counts as a favorite, so 1, 2 or -1 all give true; only 0 gives false.
		boolean isLike = false;
		if (isFavorite != 0) {
			isLike = true;
		}
		return isLike;
	}

	/**
	 * 0 不是收藏 1是收藏
	 * **/
	public void setIsFavorite(int isLike) {
		this.isFavorite = isLike;
	}

	
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Override
	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	/**
	 * 设置 the price
	 * 
	 * @param price
	 *            the price to set
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	/**
	 * 设置 the originalPrice
	 * @param originalPrice the originalPrice to set
	 */
	public void setOriginalPrice(int originalPrice) {
		this.originalPrice = originalPrice;
	}
	
	@Override
	public Spanned getInfoPriceSpanned() {
		// Built on the first call from the current price and then cached, so a setPrice after that
		// call does not rebuild it; if the utility returns null, the work is redone on the next
		// call.
		if (infoPriceSpanned == null) {
			infoPriceSpanned = PriceUtil.getPriceSpannedWithoutFormat(getInfoPrice());
		}
		return infoPriceSpanned;
	}

	@Override
	public String getName() {
		// Always null for this item type; the display title is exposed through getInfoTitle
		// instead.
		return null;
	}

	@Override
	public int getInfoPrice() {
		// getInfoPrice and getPrice return the same price field, and getInfoPriceSpanned derives
		// its text from this value.
		return price;
	}

	@Override
	public int getInfoOriginalPrice() {
		return originalPrice;
	}
	
	public int getPrice() {
		return price;
	}
	
	public int getOriginalPrice() {
		return originalPrice;
	}

	/**
	 * 获取 the friendTime
	 * 
	 * @return the friendTime
	 */
	public String getFriendTime() {
		return friendTime;
	}

	public String getInfoImage() {
		return infoImage;
	}

	/**
	 * Single image value returned by getInfoImage and written by setInfoImage.
	 */
	private String infoImage;
	/**
	 * Raw image string handed to ImageUtils.batchConvertImageUrlSpecifiedSize when the image list
	 * is first built.
	 */
	private String infoImageList;
	/**
	 * Cache for getInfoImageList; it stays null until the first call.
	 */
	private List<HomeItemImageVo> infoImages;

	@Override
	public String getInfoTitle() {
		return title;
	}

	@Override
	public List<HomeItemImageVo> getInfoImageList(int size) {
		// The list is built once and reused, so the size argument of later calls is ignored and
		// the first caller's size decides every URL in it.
		if (this.infoImages != null) {
			return this.infoImages;
		}
		this.infoImages = new ArrayList<HomeItemImageVo>();
		// This local list shadows the infoImages field: it holds the URLs converted from the raw
		// infoImageList string, while the field holds the result being built.
		List<String> infoImages = ImageUtils.batchConvertImageUrlSpecifiedSize(infoImageList, size);

		// 视频封面类型为 2，图片类型为 1
		if (null != video && !TextUtils.isEmpty(video.getPicUrl())) {
			// The video cover is added first, so when present it is always index 0 and the
			// pictures follow in the order the batch conversion returns them.
			this.infoImages.add(new HomeItemImageVo(2,
					ImageUtils.convertImageUrlSpecifiedSize(video.getPicUrl(), size)));
		}
		
		// The loop runs only when ListUtils.size reports at least one URL; with no video and no
		// images, the cached result is an empty list, not null.
		if (ListUtils.size(infoImages) > 0) {
			for (String infoImage : infoImages) {
                this.infoImages.add(new HomeItemImageVo(1, infoImage));
            }
		}
		return this.infoImages;
	}

	/**
	 * 设置 the infoId
	 * 
	 * @param infoId
	 *            the infoId to set
	 */
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	/**
	 * 设置 the infoImage
	 * 
	 * @param infoImageList
	 *            the infoImage to set
	 */
	public void setInfoImage(String infoImageList) {
		// Stores into infoImage, the value getInfoImage returns, despite the parameter name;
		// infoImageList, which getInfoImageList reads, is left unchanged.
		this.infoImage = infoImageList;
	}

	@Override
	public String getInfoId() {
		return infoId;
	}

	/**
	 * 获取 the sellerNickname
	 * 
	 * @return the sellerNickname
	 */
	public String getSellerNickname() {
		return sellerNickname;
	}

	@Override
	public String getSellerUid() {
		return sellerUid;
	}

	@Override
	public String getGroupId() {
		return groupId;
	}

	@Override
	public String getSellerPhoto() {
		// A null headPic means it has not been computed yet: the portrait URL is converted once at
		// size 96 and cached, so changing sellerPortrait later has no effect; a null conversion
		// result is retried on the next call.
		if (headPic == null) {
			headPic = ImageUtils.convertHeadImage(sellerPortrait, 96);
		}
		return headPic;
	}

	/**
	 * 获取 the messageNum
	 * 
	 * @return
	 */
	@Override
	public int getMessageNum() {
		return messageNum;
	}

	/**
	 * 设置 the messageNum
	 */
	@Override
	public void setMessageNum(int messageNum) {
		this.messageNum = messageNum;
	}


	/**
	 * 获取 被收藏的次数
	 * 
	 * @return
	 */
	public int getFavoriteNum() {
		return favoriteNum;
	}

	/**
	 * 设置 被收藏的次数
	 */
	public void setFavoriteNum(int favoriteNum) {
		this.favoriteNum = favoriteNum;
	}

	/**
	 * 获得该信息的 标签
	 * 
	 * @return
	 */
	public LabelsIdSetVo getLabels() {
		return labels;
	}

	/**
	 * 设置 该信息的 标签
	 * 
	 * @param strings
	 */
	public void setLabels(LabelsIdSetVo strings) {
		labels = strings;
	}

	/**
	 * 获取计量单位
	 * 
	 * @return the metric
	 */
	public String getMetric() {
		return metric;
	}

	@Override
    public String getInfoCityName() {
        return cityName;
    }

	@Override
	public String getInfoDesc() {
		return desc;
	}

	private String friendTime;

	private String nickName;

	private String headImg;

	private String uid;

	private String relationship;
	
	private String pubTime;

	public String getPubTime() {
		return pubTime;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}
	/**
	 * 轮播 图片地址列表
	 */
	private String[] imageUrls = new String[0];
	/**
	 * 轮播 跳转地址列表
	 */
	private String[] goUrls = new String[0];

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public void setGoUrl(String goUrl) {
		this.goUrl = goUrl;
	}

	/**
	 * 图片地址
	 */
	private String imageUrl;

	/**
	 * postId
	 */
	private String postId;

	public String getGoUrl() {
		return goUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}


	/**
	 * 轮播 postId 列表
	 */
	private String[] postIds = new String[0];
	/**
	 * Returns a fresh, modifiable copy on every call, so edits to the result do not reach the
	 * array; the result is null only if the array itself was set to null, since it starts as an
	 * empty array.
	 */
	public ArrayList<String> getPostIds() {
		if(postIds == null){
			return null;
		}
		return new ArrayList<String>(Arrays.asList(postIds));
	}
	
	/**
	 * 轮播 h5跳转地址列表
	 */
	private String[] jumpUrls = new String[0];
	
	public ArrayList<String> getJumpUrls() {
		if(jumpUrls == null){
			return null;
		}
		return new ArrayList<String>(Arrays.asList(jumpUrls));
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	/**
	 * postName
	 */
	private String postName;
	
	/**
	 * 轮播 postName 列表
	 */
	private String[] postNames = new String[0];
	
	public ArrayList<String> getPostNames() {
		if(postNames == null){
			return null;
		}
		return new ArrayList<String>(Arrays.asList(postNames));
	}

	/**
	 * publishNum
	 */
	private String publishNum;
	
	/**
	 * 轮播 publishNum 列表
	 */
	private String[] publishNums = new String[0];
	
	
	/**
	 * 获取 the publishNum
	 * @return
	 */
	public String getPublishNum() {
		return publishNum;
	}

	/**
	 * Same copy-per-call pattern as getPostIds; a null array gives null, and an empty one gives an
	 * empty list.
	 */
	public ArrayList<String> getImageUrls() {
		if(imageUrls == null)	return null;
		return new ArrayList<String>(Arrays.asList(imageUrls));
	}

	public ArrayList<String> getGoUrls() {
		if(goUrls == null)	return null;
		return new ArrayList<String>(Arrays.asList(goUrls));
	}
	
	public ArrayList<String> getPublishNums() {
		if(publishNums == null)	return null;
		return new ArrayList<String>(Arrays.asList(publishNums));
	}
	
	public ArrayList<CarouselVo> getCarouselDatas() {
		ArrayList<CarouselVo> datas = new ArrayList<CarouselVo>();
		// Each getter returns a new copy, so the arrays are read once here and the rest of the
		// method works on these lists.
		ArrayList<String> imageUrls = getImageUrls();
		ArrayList<String> goUrls = getGoUrls();
		ArrayList<String> publishNums = getPublishNums();
		ArrayList<String> postNameList = getPostNames();
		ArrayList<String> postIdList = getPostIds();
		ArrayList<String> jumpUrlList = getJumpUrls();

		// Fallback case: when the image or link list is null, the two differ in length, or they
		// are empty, a single item is built from the single-value fields. For example, 3 images
		// with 2 links yields one item using imageUrl and goUrl. This item never gets a jump URL.
		if (imageUrls == null || goUrls == null || imageUrls.size() != goUrls.size() || imageUrls.size() <= 0) {
			CarouselVo vo = new CarouselVo();
			vo.setImageUrl(getImageUrl());
			vo.setGoUrl(getGoUrl());
			vo.setPostId(getPostId());
			vo.setPostName(getPostName());
			vo.setPublishNum(getPublishNum());
			datas.add(vo);
			return datas;
		}
		// One item per image index, with the link list known to be the same length here. Post id,
		// name, publish count and jump URL are optional and are set only when their list reaches
		// index i. For example, with 3 images and 2 post ids, the third item has no post id.
		for (int i = 0; i < imageUrls.size(); i++) {
			CarouselVo vo = new CarouselVo();
			vo.setImageUrl(imageUrls.get(i));
			vo.setGoUrl(goUrls.get(i));
			if(postIdList != null && i < postIdList.size()){
				vo.setPostId(postIdList.get(i));
			}
			if (postNameList != null && i < postNameList.size()) {
				vo.setPostName(postNameList.get(i));
			}
			if (publishNums != null && i < publishNums.size()) {
				vo.setPublishNum(publishNums.get(i));
			}
			if (jumpUrlList != null && i < jumpUrlList.size()) {
				vo.setJumpUrl(jumpUrlList.get(i));
			}
			datas.add(vo);
		}
		return datas;
	}
}
