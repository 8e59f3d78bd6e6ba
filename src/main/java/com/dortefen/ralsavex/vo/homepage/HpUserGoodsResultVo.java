/*
 * Holds one goods entry shown on a user page or in search results: ids, titles, prices as ints and
 * display strings, seller, label and service data, search banners and hot words, video, and header
 * placeholder values. Most members are plain fields with accessors; three methods derive values.
 * isClipping() turns a string flag into a boolean, getStructureParas() splits the pipe-separated
 * paraNames on each call, and getCarouselVos() converts bannerMap into CarouselVo items once and
 * caches them. Those three first consult the PatchProxy hook and return its result when it reports
 * isSupported. One static item-type value is shared by every instance.
 */
package com.dortefen.ralsavex.vo.homepage;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.LabelsIdSetVo;
import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.dortefen.ralsavex.vo.search.SearchItemType3Vo;
import com.dortefen.ralsavex.vo.search.SearchResultBannerVo;
import com.dortefen.ralsavex.dao.LabInfo;

import app.search.model.SearchSuggestBlock;
import app.data.model.ImageRecord;

import java.util.ArrayList;
import java.util.List;

public class HpUserGoodsResultVo {
	/**
	 * Passed to each PatchProxy.proxy call in this class; the hook uses it to decide whether a
	 * replacement result is returned.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Static and mutable, so a change through setItemTypeYoupin is seen by every instance, not
	 * just one; it starts at 1.
	 */
	public static int itemTypeYoupin = 1;

	/**
	 * Starts false; nothing in this class sets it, so it changes only through direct field writes.
	 */
	public boolean firstRec = false;

	/**
	 * 品牌直发id
	 */
	public String groupFrom;
	/**
	 * 品牌直发名字
	 */
	public String groupName;
	/**
	 * 品牌直发标签
	 */
	private String groupSpeInfoLabel;
	/**
	 * 货物详情url
	 */
	public String infoDetailURL;
	/**
	 * 货物id
	 */
	public long infoId;

	public List<LabInfo> infoLabels;
	/**
	 * 货物图片url
	 */
	public String infoImage = "";
	/**
	 * 货物状态
	 */
	public int status;
	/**
	 * 物品标题
	 */
	public String title;
	/**
	 * 短标题
	 */
	private String tinyTitle;
	/**
	 * 浏览次数
	 */
	public int visitCount;
	/**
	 * 发布时间
	 */
	public long pubTime;
	/**
	 * 现价
	 */
	public int price;
	/**
	 * 原价
	 */
	public int originalPrice;
	/**
	 * 现价字符串
	 */
	public String price_f;
	/**
	 * 原价字符串
	 */
	public String originalPrice_f;
	/**
	 * 更新时间
	 */
	public String updateTimeDiff;
	/**
	 * 同城，同城类型。
	 */
	public String metric;
	/**
	 * 商家类型
	 */
	public int itemType;
	public String businessName;
	public String desc;
	public String distance;
	public String friendTime;
	public String[] serviceIds;
	/**
	 * 服务列表
	 */
	public ListServiceVo[] services;

	/**
	 * 用户名字
	 */
	public String nickName;

	/**
	 * 用户ID
	 */
	public long uid;

	/**
	 * 是否是新品
	 */
	public int isNew;

	/**
	 * 文字
	 */
	public String logoText;
	/**
	 * 广告标识字段
	 */
	private String adTicket;
	/**
	 * 标签id
	 */
	public LabelsIdSetVo labels;

	/**
	 * 是否为推荐
	 */
	public boolean isRecommend;

	/**
	 * 是否为卖家推荐
	 */
	private boolean isSellerRecommend;

	/**
	 * 图标类型
	 */
	public String logoType;

	/**
	 * 头像地址
	 */
	public String headImg = "";

	/**
	 * 结构化参数名，以|分隔
	 */
	private String paraNames;

	/**
	 * 关联关系
	 */
	public String relationship;

	/**
	 * 关联关系显示
	 */
	public String relationDesc;

	/**
	 * 值为"1"时 isClipping() 返回 true
	 */
	private String isClipping;

	/**
	 * 用户品类标签描述
	 */
	public String userCateLabelDesc;

	/**
	 * 标签位置
	 */
	private LabelModelVo labelPosition;

	/**
	 * 搜索相关
	 */
	public List<SearchResultBannerVo> bannerMap;
	public SearchItemType3Vo[] searchWord;
	public HotWordVo hotWordInfo;
	//搜索词
	public transient SearchSuggestBlock recoSearchWord;

	/**
	 * 搜索相关
	 */
	public String goodsIndex ;
	public String goodsPage ;
	public String source ;

	/**
	 * 订阅相关
	 */
	private transient String subscribeTitle;
	private transient String subscribeSubTitle;
	/**
	 * All three subscribe fields are transient, so serializers that honour that modifier skip
	 * them; they carry in-memory state set through the setters, and subscribeState starts at 0.
	 */
	private transient int subscribeState = 0;

	/**
	 * 视频
	 */
	public ImageRecord video;
	/**
	 * 所属城市
	 */
	public String cityName;

	/**
	 * 用户头部提示
	 */
	private String emptyText;
	/**
	 * 用户头部提示、头部图标
	 */
	private int emptyIcon;
	/**
	 * 用户头部提示、头部显示类型
	 */
	private int emptyType;
	/**
	 * 低价描述
	 */
	private String lowPriceDesc;

	/**
	 * Only the exact string "1" gives true; null, an empty string, "0" or any other value gives
	 * false.
	 */
	public boolean isClipping() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33115, new Class[0], Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// Calling equals on the literal rather than the field keeps a null isClipping from
		// throwing.
		return "1".equals(isClipping);
	}

	public static int getItemTypeYoupin() {
		return itemTypeYoupin;
	}

	/**
	 * Writes the shared static field, so the new value applies to all instances at once.
	 */
	public static void setItemTypeYoupin(int itemTypeYoupin) {
		HpUserGoodsResultVo.itemTypeYoupin = itemTypeYoupin;
	}

	public String getAdTicket() {
		return adTicket;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Cache filled by getCarouselVos(); since it is public, assigning it directly makes the getter
	 * return that value and skip conversion from bannerMap.
	 */
	public List<CarouselVo> carouselVos;

	/**
	 * Builds the list only while the cache is null and bannerMap has entries, so later changes to
	 * bannerMap are not reflected once it is built. When bannerMap is null or empty the cache
	 * stays null and null is returned, and a later call retries the conversion.
	 */
	public List<CarouselVo> getCarouselVos() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33117, new Class[0], List.class);
		if (proxy.isSupported) {
			return (List<CarouselVo>) proxy.result;
		}

		if (carouselVos == null && !ListUtils.isEmpty(bannerMap)) {
			carouselVos = new ArrayList<>();
			for (SearchResultBannerVo searchResultBannerVo : bannerMap) {
				// Null banners are skipped, e.g. bannerMap [A, null, B] yields two carousel items;
				// a map holding only nulls leaves an empty, non-null cache that is never rebuilt.
				if (searchResultBannerVo != null) {
					CarouselVo carouselVo = new CarouselVo();
					// Each item takes the banner's picture URL as its image and its target URL as
					// its link.
					carouselVo.setImageUrl(searchResultBannerVo.getPicUrl());
					carouselVo.setGoUrl(searchResultBannerVo.getToUrl());
					carouselVos.add(carouselVo);
				}
			}
		}
		return carouselVos;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDesc() {
		return desc;
	}

	public String getDistance() {
		return distance;
	}

	public int getEmptyIcon() {
		return emptyIcon;
	}

	public String getEmptyText() {
		return emptyText;
	}

	public int getEmptyType() {
		return emptyType;
	}

	/**
	 * Returns the same field as getInfoImage(); it starts as "" rather than null.
	 */
	public String getFirstInfoImageUrl() {
		return infoImage;
	}

	public String getGroupFrom() {
		return groupFrom;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroupSpeInfoLabel() {
		return groupSpeInfoLabel;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getInfoDetailURL() {
		return infoDetailURL;
	}

	public long getInfoId() {
		return infoId;
	}

	public String getInfoImage() {
		return infoImage;
	}

	public List<LabInfo> getInfoLabels() {
		return infoLabels;
	}

	public int getIsNew() {
		return isNew;
	}

	public int getItemType() {
		return itemType;
	}

	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	public LabelsIdSetVo getLabels() {
		return labels;
	}

	public String getLogoText() {
		return logoText;
	}

	public String getLogoType() {
		return logoType;
	}

	public String getLowPriceDesc() {
		return lowPriceDesc;
	}

	public String getMetric() {
		return metric;
	}

	public String getNickName() {
		return nickName;
	}

	public int getOriginalPrice() {
		return originalPrice;
	}

	public String getOriginalPrice_f() {
		return originalPrice_f;
	}

	public String getParaNames() {
		return paraNames;
	}

	public int getPrice() {
		return price;
	}

	public String getPrice_f() {
		return price_f;
	}

	public long getPubTime() {
		return pubTime;
	}

	public String getRelationship() {
		return relationship;
	}

	public String[] getServiceIds() {
		return serviceIds;
	}

	public ListServiceVo[] getServices() {
		return services;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * 获取结构化参数列表
	 */
	public String[] getStructureParas() {
		// When the hook supplies a result, paraNames is not read at all.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33116, new Class[0], String[].class);
		if (proxy.isSupported) {
			return (String[]) proxy.result;
		}
		// Null or empty paraNames returns null rather than an empty array, so callers must check
		// for null.
		if (TextUtils.isEmpty(paraNames)) {
			return null;
		}
		// split takes a regex, so the pipe is escaped; "a|b|c" gives [a, b, c], "a||b" gives [a,
		// "", b], and trailing empties drop, so "a||" gives [a].
		return paraNames.split("\\|");
	}

	public int getSubscribeState() {
		return subscribeState;
	}

	public String getSubscribeSubTitle() {
		return subscribeSubTitle;
	}

	public String getSubscribeTitle() {
		return subscribeTitle;
	}

	public String getTinyTitle() {
		return tinyTitle;
	}

	public String getTitle() {
		return title;
	}

	public long getUid() {
		return uid;
	}

	public String getUpdateTimeDiff() {
		return updateTimeDiff;
	}

	public ImageRecord getVideo() {
		return video;
	}

	public int getVisitCount() {
		return visitCount;
	}

	/**
	 * Reads the public isRecommend field, which callers can also read or write directly.
	 */
	public boolean isRecommend() {
		return isRecommend;
	}

	/**
	 * Its setter is named setSellerRecommend, without the "is" prefix.
	 */
	public boolean isSellerRecommend() {
		return isSellerRecommend;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setEmptyIcon(int emptyIcon) {
		this.emptyIcon = emptyIcon;
	}

	public void setEmptyText(String emptyString) {
		this.emptyText = emptyString;
	}

	public void setEmptyType(int emptyType) {
		this.emptyType = emptyType;
	}

	public void setGroupFrom(String groupFrom) {
		this.groupFrom = groupFrom;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
		this.groupSpeInfoLabel = groupSpeInfoLabel;
	}

	/**
	 * Passing null replaces the "" default, after which getHeadImg() returns null.
	 */
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setInfoDetailURL(String infoDetailURL) {
		this.infoDetailURL = infoDetailURL;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	/**
	 * Passing null replaces the "" default, so both getInfoImage() and getFirstInfoImageUrl() then
	 * return null.
	 */
	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}

	public void setInfoLabels(List<LabInfo> infoLabels) {
		this.infoLabels = infoLabels;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setLabelPosition(LabelModelVo labelPosition) {
		this.labelPosition = labelPosition;
	}

	public void setLabels(LabelsIdSetVo labels) {
		this.labels = labels;
	}

	public void setLogoText(String logoText) {
		this.logoText = logoText;
	}

	public void setLogoType(String logoType) {
		this.logoType = logoType;
	}

	public void setLowPriceDesc(String lowPriceDesc) {
		this.lowPriceDesc = lowPriceDesc;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * Only the int changes; originalPrice_f is separate and is not recomputed, so both must be set
	 * to stay in step.
	 */
	public void setOriginalPrice(int originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setOriginalPrice_f(String originalPrice_f) {
		this.originalPrice_f = originalPrice_f;
	}

	/**
	 * getStructureParas() re-splits this value on every call, so a new value takes effect on the
	 * next call.
	 */
	public void setParaNames(String paraNames) {
		this.paraNames = paraNames;
	}

	/**
	 * Only the int changes; price_f is not derived from it, so callers setting one must also set
	 * the other.
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	public void setPrice_f(String price_f) {
		this.price_f = price_f;
	}

	public void setPubTime(long pubTime) {
		this.pubTime = pubTime;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public void setSellerRecommend(boolean isSellerRecommend) {
		this.isSellerRecommend = isSellerRecommend;
	}

	public void setServiceIds(String[] serviceIds) {
		this.serviceIds = serviceIds;
	}

	public void setServices(ListServiceVo[] services) {
		this.services = services;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The state is transient, so it is held only in memory and is not carried through
	 * serialization.
	 */
	public void setSubscribeState(int subscribeState) {
		this.subscribeState = subscribeState;
	}

	public void setSubscribeSubTitle(String subscribeSubTitle) {
		this.subscribeSubTitle = subscribeSubTitle;
	}

	public void setSubscribeTitle(String subscribeTitle) {
		this.subscribeTitle = subscribeTitle;
	}

	public void setTinyTitle(String tinyTitle) {
		this.tinyTitle = tinyTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUpdateTimeDiff(String updateTimeDiff) {
		this.updateTimeDiff = updateTimeDiff;
	}

	public void setVideo(ImageRecord video) {
		this.video = video;
	}

	public void setVisitCount(int visitCount) {
		this.visitCount = visitCount;
	}

}
