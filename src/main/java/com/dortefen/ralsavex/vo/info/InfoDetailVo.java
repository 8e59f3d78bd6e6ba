/*
 * Carries the detail data of one posted item, including ids, prices, pictures, videos, location,
 * sharing, service and tool-bar blocks, as a Serializable value that implements IInfoDetail, with
 * Gson SerializedName annotations mapping some JSON keys to differently named fields. Most members
 * are plain getters and setters. The rest derive values: flag strings count as true only when
 * equal to "1", the picture lists are built from the pics string on first request and then cached,
 * and the video list is pruned once on first access. Each deriving method first calls
 * PatchProxy.proxy with its own id, and when that result is supported it is returned in place of
 * the body. Because of the caching, the order of calls matters: pics or videos set after the first
 * read is not processed again.
 */
package com.dortefen.ralsavex.vo.info;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ClickableButtonVo;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.publish.spider.vo.TopicDetailVo;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.StringNumberUtils;
import app.core.base.util.TextCheckUtils;
import app.order.vo.module.Questionnaire;
import app.order.vo.module.TagInfo;
import app.util.impl.UtilRegistry;
import app.home.util.ScreenUtils;
import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InfoDetailVo implements IInfoDetail, Serializable {
	/**
	 * Patch hook passed to every PatchProxy.proxy call in the outer class; the nested classes that
	 * patch their own methods read their own hook instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Taken from ScreenUtils.getStatusBarHeight() once per instance, when the object is
	 * constructed. It is used only by getImageListPages, as the second argument to getResizedUrls.
	 */
	private final int LIST_INFO_IMAGE_WH_DP = ScreenUtils.getStatusBarHeight();

	private String pageType;

	/**
	 * 分类id
	 */
	private String cateId;

	/**
	 * 帖子id
	 */
	private long infoId;

	/**
	 * 发帖人ID
	 */
	private long uid;

	/**
	 * 用户昵称
	 */
	private String nickName;

	/**
	 * 帖子标题
	 */
	private String title;

	// 帖子详情
	private String content;

	/**
	 * 原价
	 */
	private double oriPrice;

	/**
	 * 现价
	 */
	private int nowPrice;

	/**
	 * 原价(格式化）
	 */
	private String oriPrice_f;

	/**
	 * 现价（格式化）
	 */
	private String nowPrice_f;

	/**
	 * 运费
	 */
	private ColorTextVo freigth;

	private ExtraPostage extraPostage;

	/**
	 * 帖子图片
	 */
	@Deprecated
	private String pics;

	/**
	 * Cache of the pics string split into resized URLs. It is filled on the first getImageList
	 * call or by setPicList, and once it is non-null it is returned as is, so a later setPics does
	 * not change it.
	 */
	private List<String> picList;

	private InfoDetailPicQualityTip picQualityTip;

	/**
	 * Raw image data held in memory; it is not transient, so Java serialization writes it out with
	 * the rest of the object.
	 */
	private byte[] imageBytes;

	/**
	 * Cache for getImageListPages, filled from pics on the first call that finds it null.
	 */
	private List<String> originalPicList;

	private List<String> prePics;

	/**
	 * 发帖版本
	 */
	private String postVersion;

	/**
	 * "1"表示隐藏此商品
	 */
	private String isHide;

	private ClickableButtonVo postButton;


	/**
	 * 收藏数量
	 */
	private String myCollectCount;

	private String portrait;

	public String priceType;

	private String lat;

	private String lon;

	private String scale;

	@Deprecated
	private List<InfoServiceVo> serviceInfo;

	/**
	 * 用户主动描述的内容
	 */
	private List<TagInfo> userInfoDescList;

	public String userInfoDesc;

	/**
	 * Returned through getStatus(), the IInfoDetail name for this value, and written by
	 * setInfoStatus.
	 */
	private int infoStatus;

	/**
	 * Kept as an int. setIsCollected writes 1 or 0, and isCollected() is true only for 1, so any
	 * other number arriving in data reads as not collected.
	 */
	private int isCollected;

	/**
	 * 浏览量
	 */
	public int pvCount;

	/**
	 * 分享数
	 */
	public int shareCount;

	/**
	 * 感兴趣人数
	 */
	public int loverCount;

	/**
	 * 评论数
	 */
	public int commentCount;

	public String sellSampleJumpUrl;

	public String sellerDescription;

	public String tipBottomPic;

	private String metric;
	/**
	 * 快速问答内容
	 */
	private String quickDialogue;

	/**
	 * 分享链接
	 */
	private String shareUrl;

	/**
	 * Read by isDeerVersion, which returns true only when this equals "1".
	 */
	public String v8_abtest;

	private long startTime;

	private long endTime;

	/**
	 * 1:打包售卖类型
	 */
	private String specialInfoType;

	private String lowPriceDesc;

	/**
	 * 排期状态
	 */
	private int scheduleStatus;

	/**
	 * 排期描述
	 */
	private String scheduleDesc;

	/**
	 * 信息类型，2表示无价
	 */
	private int infoType;

	private LocationVo location;

	private List<InfoParamsVo> param;

	/**
	 * 浏览次数
	 */
	private String browseCount;

	/**
	 * 更新时间
	 */
	private String updateTime;

	/**
	 * 订单id
	 */
	private String orderId;

	private String extraParam;

	/**
	 * 值为"1"时表示C端信息
	 */
	public String isCInfo;

	private String wantCount;

	/**
	 * 聊天框提示语
	 */
	private String chatText;

	private String extend;

	private Questionnaire baichuanElement;

	/**
	 * Set by the first removeInvalidVideo call. After that the video list is never filtered again,
	 * even if setVideos later replaces it.
	 */
	private boolean videosChecked;

	private ArrayList<VideoVo> videos;

	private PgCate pgCate;

	private ShareParamVo shareParam;

	private String webShareParam;

	private String qualityGuideUrls;

	private String tipIcon;

	private String repeatrequest;

	/**
	 * Transient, so neither Java serialization nor Gson's default handling keeps it, and a
	 * restored object starts with both load flags false.
	 */
	private transient boolean recGoodsLoaded = false;

	private transient boolean recRecyclerLoaded = false;

	private TicketVo subPrice;

	/**
	 * The group (quanzi) the goods was posted from; null or empty when it was not posted in one.
	 */
	private String groupId;

	private String groupName;

	public List<PicInfoVo> picInfos;

	private String supportService;

	private YanjiPromiseItem promiseItem;

	private List<FilterItemVo.ServiceInfo> serviceInfoList;

	private String infoStatusDetailMsg;

	/**
	 * 秒杀信息
	 */
	private SecKillVo seckill;

	private String isShowLocation;

	private DetailService detailService;

	private InfoImSendConfigVo imSendConfig;

	private ToolBarVo toolBar;

	private String useNewWebView;

	private BookService bookService;

	private MommyVo mummy;

	private List<TopicDetailVo> topics;

	private PostBubbleInfo postBubbleInfo;
	private ShareTopPicInfoVo shareTopPicInfo;
	/**
	 * The JSON key infoActive fills this field, so searches by the JSON name must look here.
	 */
	@SerializedName("infoActive")
	private SalesVo infoSales;

	private List<InfoCommentVo> infoCommentVos;

	private String postArea;

	/**
	 * 只检查一次，去掉既无网络地址也无本地路径的视频
	 */
	private void removeInvalidVideo() {
		// Nothing is done when a patch takes the call or the list was already checked once.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33197, new Class[0], Void.TYPE).isSupported || this.videosChecked) {
			return;
		}
		// The flag is set before the emptiness test, so a null or empty list on the first call
		// still marks the check as done.
		this.videosChecked = true;
		if (UtilRegistry.getCollectionUtil().isEmpty(videos)) {
			return;
		}
		// Removal goes through the iterator so the list can shrink while it is walked. The stored
		// list, which getVideos hands out, is changed in place. Example: entries [url only,
		// neither, local path only] leave [url only, local path only].
		Iterator<VideoVo> iterator = videos.iterator();
		while (iterator.hasNext()) {
			VideoVo next = iterator.next();
			if (UtilRegistry.getStringUtil().isEmpty(next.getVideoUrl()) && UtilRegistry.getStringUtil().isEmpty(next.getVideoLocalPath())) {
				iterator.remove();
			}
		}
	}

	public List<InfoParamsVo> getParam() {
		return param;
	}

	public CharSequence getLocationDesc() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33207, new Class[0], CharSequence.class);
		if (result.isSupported) {
			return (CharSequence) result.result;
		}
		// A missing location block gives null. Callers can therefore tell "no location" apart from
		// an empty description.
		if (this.location == null) {
			return null;
		}
		// City and local part are joined in that order with no separator, and each is skipped when
		// empty. Example: city "A" and local "B" give "AB", and local "B" alone gives "B". When
		// both are empty, an empty StringBuilder comes back rather than null or a String.
		StringBuilder stringBuffer = new StringBuilder();
		if (!TextUtils.isEmpty(this.location.getCity())) {
			stringBuffer.append(this.location.getCity());
		}
		if (!TextUtils.isEmpty(this.location.getLocal())) {
			stringBuffer.append(this.location.getLocal());
		}
		return stringBuffer;
	}

	public LocationVo getLocation() {
		return this.location;
	}

	public void setLocation(LocationVo locationVo) {
		this.location = locationVo;
	}

	public void setMetric(String metric2) {
		this.metric = metric2;
	}

	@Override
	public String getFreightTxt() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33213, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The freight block's title is used as the text, and null is returned when the block is
		// absent.
		if (this.freigth != null) {
			return this.freigth.getTitle();
		}
		return null;
	}

	@Override
	public List<String> getImageList() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33204, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		// Built once from pics, with 1080 as the second argument. The third argument is 70 for
		// posts that isNewPic accepts and AppConfig.thumbnailSize for all others.
		if (this.picList == null) {
			this.picList = UIImageUtils.splitAndResizeUrls(this.pics, 1080, isNewPic() ? 70 : AppConfig.thumbnailSize);
		}
		// With this fallback the body never returns null. An empty result is cached as well, so
		// pics set afterwards is not picked up.
		if (this.picList == null) {
			this.picList = new ArrayList<>();
		}
		return this.picList;
	}

	public List<String> getImageListPages() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33211, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		// Unlike getImageList there is no empty-list fallback: whatever getResizedUrls returns is
		// cached and passed back. A null result leaves the cache empty, so the next call builds
		// the list again.
		if (this.originalPicList == null) {
			this.originalPicList = UIImageUtils.getResizedUrls(this.pics, this.LIST_INFO_IMAGE_WH_DP);
		}
		return this.originalPicList;
	}

	public List<String> getPrePics() {
		return this.prePics;
	}

	public boolean isPackSaleType() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33199, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// The literal is on the left of equals, so a null specialInfoType gives false rather than
		// an exception.
		return "1".equals(this.specialInfoType);
	}


	public void setPicQualityTip(InfoDetailPicQualityTip picQualityTip) {
		this.picQualityTip = picQualityTip;
	}

	public InfoDetailPicQualityTip getPicQualityTip() {
		return this.picQualityTip;
	}

	public void setPicList(List<String> picList) {
		this.picList = picList;
	}

	@Deprecated
	public List<InfoServiceVo> getServiceInfo() {
		return serviceInfo;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public List<FilterItemVo.ServiceInfo> getServiceInfoList() {
		return this.serviceInfoList;
	}

	public boolean hasServiceInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33210, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else if (this.detailService == null || UtilRegistry.getCollectionUtil().isEmpty(this.detailService.getServiceList())) {
			return false;
		} else {
			return true;
		}
	}

	public void setPics(String pics2) {
		this.pics = pics2;
	}

	public void setLat(String lat2) {
		this.lat = lat2;
	}

	public void setLon(String lon2) {
		this.lon = lon2;
	}

	public void setUid(long uid2) {
		this.uid = uid2;
	}

	public String getScale() {
		return this.scale;
	}

	public void setInfoId(long infoId2) {
		this.infoId = infoId2;
	}

	public void setNickname(String nickName2) {
		this.nickName = nickName2;
	}

	public void setTitle(String title2) {
		this.title = title2;
	}

	public void setContent(String description) {
		this.content = description;
	}

	public void setQuickDialogue(String dialogue) {
		this.quickDialogue = dialogue;
	}

	public void setOriPrice(double mOldPrice) {
		this.oriPrice = mOldPrice;
	}

	public void setNowPrice(int nowPrice) {
		this.nowPrice = nowPrice;
	}

	public void setOriPrice_f(String oldPriceStr) {
		this.oriPrice_f = oldPriceStr;
	}

	public void setNowPrice_f(String nowPriceStr) {
		this.nowPrice_f = nowPriceStr;
	}

	public void setPortrait(String imageUrl) {
		this.portrait = imageUrl;
	}

	public void setIsCollected(boolean isCollected) {
		this.isCollected = isCollected ? 1 : 0;
	}

	public void setLowPriceDesc(String lowPriceDesc2) {
		this.lowPriceDesc = lowPriceDesc2;
	}

	public void setBrowse(String browse) {
		this.browseCount = browse;
	}

	@Override
	public String getPics() {
		return this.pics;
	}

	public void setExtend(String mToken) {
		this.extend = mToken;
	}

	public int getScheduleStatus() {
		return this.scheduleStatus;
	}

	public void setScheduleStatus(int scheduleStatus2) {
		this.scheduleStatus = scheduleStatus2;
	}

	public String getScheduleDesc() {
		return this.scheduleDesc;
	}

	public void setScheduleDesc(String scheduleDesc2) {
		this.scheduleDesc = scheduleDesc2;
	}

	@Override
	public String getMetric() {
		return this.metric;
	}

	public String getLowPriceDesc() {
		return this.lowPriceDesc;
	}

	public String getPriceType() {
		return this.priceType;
	}


	@Override
	public long getInfoId() {
		return this.infoId;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public String getContent() {
		return this.content;
	}

	@Override
	public String getNickName() {
		return this.nickName;
	}

	@Override
	public String getPortrait() {
		return this.portrait;
	}

	@Override
	public String getCateId() {
		return this.cateId;
	}

	public String getWantCount() {
		return wantCount;
	}

	public String getChatText() {
		return this.chatText;
	}

	@Override
	public String getQuickDialogue() {
		return this.quickDialogue;
	}

	@Override
	public String getOrderId() {
		return this.orderId;
	}

	@Override
	public SecKillVo getSecKillVo() {
		return this.seckill;
	}

	public void setSecKillVo(SecKillVo seckill2) {
		this.seckill = seckill2;
	}

	@Override
	public String getShareUrl() {
		return this.shareUrl;
	}

	public void setShareUrl(String shareUrl2) {
		this.shareUrl = shareUrl2;
	}

	public String getBrowse() {
		return this.browseCount;
	}

	public String getUpdateTime() {
		return this.updateTime;
	}

	@Override
	public int getStatus() {
		return infoStatus;
	}

	/**
	 * 设置帖子的状态
	 */
	public void setInfoStatus(int status2) {
		this.infoStatus = status2;
	}

	@Override
	public long getUid() {
		return this.uid;
	}

	/**
	 * 设置帖子类型
	 */
	public void setInfoType(int infoType2) {
		this.infoType = infoType2;
	}

	public String getRepeatrequest() {
		return this.repeatrequest;
	}

	public long getStartTime() {
		return this.startTime;
	}

	public long getEndTime() {
		return this.endTime;
	}

	public void setStartTime(long startTime2) {
		this.startTime = startTime2;
	}

	public void setEndTime(long endTime2) {
		this.endTime = endTime2;
	}

	public YanjiPromiseItem getYanjiPromiseItem() {
		return this.promiseItem;
	}

	@Override
	public boolean isNoPrice() {
		// Compares the infoType written by setInfoType; any other value, including the default 0,
		// gives false.
		return infoType == 2;
	}

	@Override
	public String getType() {
		return this.pageType;
	}

	@Override
	public String getOriPrice_f() {
		return this.oriPrice_f;
	}

	@Override
	public String getNowPrice_f() {
		return this.nowPrice_f;
	}

	@Override
	public double getOriPrice() {
		return this.oriPrice;
	}

	@Override
	public int getNowPrice() {
		return this.nowPrice;
	}

	@Override
	public boolean isCollected() {
		return this.isCollected == 1;
	}

	public byte[] getImageBytes() {
		return this.imageBytes;
	}

	public String getIsShowLocation() {
		return this.isShowLocation;
	}

	public void setImageBytes(byte[] imageBytes2) {
		this.imageBytes = imageBytes2;
	}

	public String getLat() {
		return this.lat;
	}

	public String getLon() {
		return this.lon;
	}

	/**
	 * webUrl and levelInfo are declared further down, next to isHide. This class has a setter for
	 * webUrl but none for levelInfo.
	 */
	@Override
	public String getWebUrl() {
		return this.webUrl;
	}

	public void setIsShowLocation(String isShowLocation2) {
		this.isShowLocation = isShowLocation2;
	}

	public InfoImSendConfigVo getImSendConfig() {
		return this.imSendConfig;
	}

	public PgCate getPgCate() {
		return this.pgCate;
	}

	@Override
	public String getWebShareParam() {
		return this.webShareParam;
	}

	@Override
	public LevelInfoVo getLevelInfo() {
		return this.levelInfo;
	}

	@Override
	public ShareParamVo getShareParam() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33205, new Class[0], ShareParamVo.class);
		if (result.isSupported) {
			return (ShareParamVo) result.result;
		}
		// An empty ShareParamVo is created and stored on first need. Callers then never get null
		// from the body, and changes made to the returned object stay with this item.
		if (this.shareParam == null) {
			this.shareParam = new ShareParamVo();
		}
		return this.shareParam;
	}

	public void setShareParam(ShareParamVo shareParam2) {
		this.shareParam = shareParam2;
	}

	@Override
	public boolean isDeerVersion() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33195, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		return "1".equals(this.v8_abtest);
	}

	public Questionnaire getBaichuanElement() {
		return this.baichuanElement;
	}

	public void setBaichuanElement(Questionnaire baichuanElement2) {
		this.baichuanElement = baichuanElement2;
	}

	public void setInfoCommentVos(List<InfoCommentVo> oInfoCommentVos) {
		this.infoCommentVos = oInfoCommentVos;
	}

	public List<InfoCommentVo> getInfoCommentVos() {
		return this.infoCommentVos;
	}

	public String getSupportService() {
		return this.supportService;
	}

	public String getTipIcon() {
		return this.tipIcon;
	}

	public String getPostArea() {
		return this.postArea;
	}

	public String getExtend() {
		return this.extend;
	}

	@Override
	public boolean hasVideo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33196, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Pruning runs first, so an entry with neither a URL nor a local path does not count as a
		// video.
		removeInvalidVideo();
		return !UtilRegistry.getCollectionUtil().isEmpty(this.videos);
	}

	public ArrayList<VideoVo> getVideos() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33208, new Class[0], ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		// Hands back the stored list itself after pruning; it is null when no list was ever set.
		removeInvalidVideo();
		return this.videos;
	}

	public void setVideos(ArrayList<VideoVo> videos2) {
		this.videos = videos2;
	}

	/**
	 * 发帖版本不低于3.4.5时为新图片
	 */
	public boolean isNewPic() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33209, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Parts are compared numerically, one by one. So "3.4.5", "3.5.0" and "3.10.0" count as
		// new, while "3.4.4" and a null version do not.
		if (this.postVersion == null || AppHelper.compareVersion(this.postVersion, "3.4.5") < 0) {
			return false;
		}
		return true;
	}

	public String getSpecialInfoType() {
		return this.specialInfoType;
	}

	public String getQualityGuideUrls() {
		return this.qualityGuideUrls;
	}

	/**
	 * @return {@link BookService}
	 */
	public BookService getBookService() {
		return bookService;
	}

	public void setBookService(BookService bookService2) {
		this.bookService = bookService2;
	}

	public String getPostVersion() {
		return this.postVersion;
	}

	/**
	 * @return PostBubbleInfo
	 */
	public PostBubbleInfo getPostBubbleInfo() {
		return this.postBubbleInfo;
	}

	public void setPostBubbleInfo(PostBubbleInfo postBubbleInfo2) {
		this.postBubbleInfo = postBubbleInfo2;
	}

	/**
	 * @return ShareTopPicInfoVo
	 */
	public ShareTopPicInfoVo getShareTopPicInfo() {
		return this.shareTopPicInfo;
	}

	public MommyVo getMummy() {
		return mummy;
	}

	public void setMummy(MommyVo mummy2) {
		mummy = mummy2;
	}

	/**
	 * 感兴趣人数减一，最小为0
	 */
	public void loverCountMinusOne() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33198, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Example: 3 becomes 2, while 0 stays 0 instead of dropping to -1.
		this.loverCount = Math.max(0, this.loverCount - 1);
	}

	public SalesVo getInfoSales() {
		return this.infoSales;
	}

	public boolean hasSalesInfo() {
		return this.infoSales != null;
	}

	public void setInfoSales(SalesVo inforSales) {
		this.infoSales = inforSales;
	}

	public boolean isCInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33212, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		} else if (this.isCInfo == null || !"1".equals(this.isCInfo)) {
			return false;
		} else {
			return true;
		}
	}

	public List<TagInfo> getUserInfoDescList() {
		return userInfoDescList;
	}

	public void setUserInfoDescList(List<TagInfo> userInfoDescList2) {
		userInfoDescList = userInfoDescList2;
	}

	/**
	 * Getter and setter pairs for the two transient load flags; nothing in this class reads the
	 * flags itself.
	 */
	public boolean pIsRecGoodsLoaded() {
		return recGoodsLoaded;
	}

	public void pSetRecGoodsLoaded(boolean isLoad) {
		recGoodsLoaded = isLoad;
	}

	public boolean pIsRecRecyclerLoaded() {
		return recRecyclerLoaded;
	}

	public void pSetRecRecyclerLoaded(boolean isLoad) {
		recRecyclerLoaded = isLoad;
	}

	public TicketVo getSubPrice() {
		return this.subPrice;
	}

	public void setSubPrice(TicketVo freeGetVo) {
		this.subPrice = freeGetVo;
	}

	public String getGroupId() {
		return this.groupId;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public int getMyCollectCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33200, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		}
		// The count is stored as a string and parsed here, with 0 passed as the fallback value.
		return StringNumberUtils.parseIntOr(this.myCollectCount, 0);
	}

	public void setMyCollectCount(int mMyCollectCount) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(mMyCollectCount)}, this, changeQuickRedirect, false, 33201, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Stored back as a decimal string, so 12 becomes "12" and getMyCollectCount reads it back
		// as 12.
		this.myCollectCount = String.valueOf(mMyCollectCount);
	}

	public DetailService getDetailService() {
		return this.detailService;
	}

	public ToolBarVo getToolBar() {
		return toolBar;
	}

	public boolean useNewWebView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33206, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Same rule as the other flags: only "1" is true, and null gives false.
		return "1".equals(useNewWebView);
	}

	@Override
	public boolean isHide() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33202, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Reads the isHide string field; only "1" gives true.
		return "1".equals(this.isHide);
	}

	private String webUrl;
	private LevelInfoVo levelInfo;

	public String getExtraParam() {
		return extraParam;
	}

	public void setExtraParam(String extraParam2) {
		this.extraParam = extraParam2;
	}

	public String getInfoStatusDetailMsg() {
		return this.infoStatusDetailMsg;
	}

	/**
	 * 有订单id且不为"0"
	 */
	public boolean hasOrderId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33203, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// The emptiness check runs first, so equals is never called on a null orderId. Example: ""
		// and "0" give false, while "25" gives true.
		return !TextCheckUtils.isNullOrEmpty(this.orderId) && !this.orderId.equals("0");
	}

	public ExtraPostage getExtraPostage() {
		return this.extraPostage;
	}

	public void setExtraPostage(ExtraPostage extraPostage2) {
		this.extraPostage = extraPostage2;
	}

	public ColorTextVo getFreigth() {
		return this.freigth;
	}

	public void setFreigth(ColorTextVo freigth2) {
		this.freigth = freigth2;
	}

	public ClickableButtonVo getPostButton() {
		return this.postButton;
	}

	/**
	 * Returns the same seckill field as getSecKillVo.
	 */
	public SecKillVo getSecKill() {
		return this.seckill;
	}

	public String getTipBottomPic() {
		return this.tipBottomPic;
	}

	public void setTipBottomPic(String tipBottomPic2) {
		this.tipBottomPic = tipBottomPic2;
	}

	public List<TopicDetailVo> getTopics() {
		return this.topics;
	}

	public void setTopics(List<TopicDetailVo> topics2) {
		this.topics = topics2;
	}

	public void setPageType(String pageType2) {
		this.pageType = pageType2;
	}

	public void setPostArea(String postArea2) {
		this.postArea = postArea2;
	}

	public void setPostVersion(String postVersion2) {
		this.postVersion = postVersion2;
	}

	public void setPrePics(List<String> prePics2) {
		this.prePics = prePics2;
	}

	public void setPriceType(String priceType2) {
		this.priceType = priceType2;
	}

	public void setShareTopPicInfo(ShareTopPicInfoVo shareTopPicInfo2) {
		this.shareTopPicInfo = shareTopPicInfo2;
	}

	public void setSpecialInfoType(String specialInfoType2) {
		this.specialInfoType = specialInfoType2;
	}

	public void setTipIcon(String tipIcon2) {
		this.tipIcon = tipIcon2;
	}

	public void setToolBar(ToolBarVo toolBar2) {
		this.toolBar = toolBar2;
	}

	public void setWantCount(String wantCount2) {
		this.wantCount = wantCount2;
	}

	public void setWebShareParam(String webShareParam2) {
		this.webShareParam = webShareParam2;
	}

	public void setWebUrl(String webUrl2) {
		this.webUrl = webUrl2;
	}

	/**
	 * Plain public fields filled by JSON mapping. The fixed serialVersionUID keeps Java-serialized
	 * copies readable across compatible changes to the class.
	 */
	@Keep
	public static class Button implements Serializable {
		private static final long serialVersionUID = 7763147992478707914L;
		public String title;
		public String jumpUrl;
	}

	/**
	 * A titled list of comments plus a more-button of the Button type above; each Comment keeps
	 * its counts and time as strings, not numbers.
	 */
	@Keep
	public static class CommentArea implements Serializable {

		@Keep
		public static class Comment implements Serializable {
			private static final long serialVersionUID = 6954673013010967814L;
			public String commentTitle;
			public String commentTime;
			public String pv;
			public String commentCount;
			public String jumpUrl;
		}

		private static final long serialVersionUID = -4503013266870668050L;
		public String mainTitle;
		public List<Comment> commentList;
		public Button moreButton;
	}

	/**
	 * One sample with a title, an image URL and name/value rows, plus a more-button.
	 */
	@Keep
	public static class SampleArea implements Serializable {

		@Keep
		public static class NameValue implements Serializable {
			private static final long serialVersionUID = -2523354656159069561L;
			public String name;
			public String value;
		}

		private static final long serialVersionUID = -941629643054753558L;
		public String mainTitle;
		public String title;
		public String imgUrl;
		public List<NameValue> nameValueList;
		public Button moreButton;
	}

	/**
	 * A titled list of trades, each with price and time kept as strings, plus a more-button.
	 */
	@Keep
	public static class TradeArea implements Serializable {
		@Keep
		public static class Trade implements Serializable {
			private static final long serialVersionUID = 3143663437778264630L;
			public String price;
			public String time;
			public String title;
			public String jumpUrl;
		}

		private static final long serialVersionUID = -3721010702226767763L;
		public String mainTitle;
		public Button moreButton;
		public List<Trade> tradeList;
	}

	/**
	 * Kept from shrinking so the JSON names still map. Like most nested types, it is
	 * Serializable, so a Java-serialized outer object can hold one.
	 */
	@Keep
	public static class PgCate implements Serializable {

		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * The five ids are kept as strings exactly as they arrive; nothing here parses or checks
		 * them.
		 */
		private String pgBrandId;

		private String pgCateId;

		private String pgModelId;

		private String pgRootCateId;

		private String pgSeriesId;

		public String getPgBrandId() {
			return this.pgBrandId;
		}

		public String getPgCateId() {
			return this.pgCateId;
		}

		public String getPgModelId() {
			return this.pgModelId;
		}

		public String getPgRootCateId() {
			return this.pgRootCateId;
		}

		public String getPgSeriesId() {
			return this.pgSeriesId;
		}

		public void setPgBrandId(String pgBrandId2) {
			this.pgBrandId = pgBrandId2;
		}

		public void setPgCateId(String pgCateId2) {
			this.pgCateId = pgCateId2;
		}

		public void setPgModelId(String pgModelId2) {
			this.pgModelId = pgModelId2;
		}

		public void setPgRootCateId(String pgRootCateId2) {
			this.pgRootCateId = pgRootCateId2;
		}

		public void setPgSeriesId(String pgSeriesId2) {
			this.pgSeriesId = pgSeriesId2;
		}
	}

	/**
	 * Also Serializable, so the outer object serializes when shareTopPicInfo is set.
	 */
	@Keep
	public static class ShareTopPicInfoVo implements Serializable {

		public static ChangeQuickRedirect changeQuickRedirect;

		private String picUrl;

		private String jumpUrl;

		/**
		 * Plain accessors for the two strings; no checks or defaults are applied.
		 */
		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public void setJumpUrl(String jumpUrl2) {
			this.jumpUrl = jumpUrl2;
		}

		public void setPicUrl(String picUrl2) {
			this.picUrl = picUrl2;
		}
	}

	public static class ToolBarVo implements Serializable {
		public static final String BUY_CAR = "1";
		public static ChangeQuickRedirect changeQuickRedirect;
		private static final long serialVersionUID = -8238913594041346048L;
		/**
		 * The JSON keys chatIcon, chatJumpUrl and chatText fill sellerIcon, sellerJumpUrl and
		 * sellerName. Searches by the JSON names must therefore look for these fields.
		 */
		@SerializedName("chatIcon")
		private String sellerIcon;
		@SerializedName("chatJumpUrl")
		private String sellerJumpUrl;
		@SerializedName("chatText")
		private String sellerName;
		/**
		 * An int, so it reads 0 when the data carries no count.
		 */
		private int shoppingCount;
		private String shoppingJumpUrl;
		private String toolBarType;

		public String getSellerIcon() {
			return sellerIcon;
		}

		public String getSellerJumpUrl() {
			return sellerJumpUrl;
		}

		public String getSellerName() {
			return sellerName;
		}

		public int getShoppingCount() {
			return shoppingCount;
		}

		public String getShoppingJumpUrl() {
			return shoppingJumpUrl;
		}

		public String getToolBarType() {
			return toolBarType;
		}

		public void setSellerIcon(String sellerIcon2) {
			this.sellerIcon = sellerIcon2;
		}

		public void setSellerJumpUrl(String sellerJumpUrl2) {
			this.sellerJumpUrl = sellerJumpUrl2;
		}

		public void setSellerName(String sellerName2) {
			this.sellerName = sellerName2;
		}

		public void setShoppingCount(int count) {
			this.shoppingCount = count;
		}

		public void setShoppingJumpUrl(String jumpUrl) {
			this.shoppingJumpUrl = jumpUrl;
		}

		public void setToolBarType(String toolBarType2) {
			this.toolBarType = toolBarType2;
		}

	}

	@Keep
	public static class DetailService implements Serializable {
		public static ChangeQuickRedirect changeQuickRedirect;
		private static final long serialVersionUID = 4339359240728732511L;
		private String preIconUrl;
		/**
		 * hasServiceInfo in the outer class reads this list and needs it non-empty to report true.
		 */
		private List<Service> serviceList;
		private String title;

		public String getPreIconUrl() {
			return this.preIconUrl;
		}

		public List<Service> getServiceList() {
			return this.serviceList;
		}

		public String getTitle() {
			return this.title;
		}

		@Keep
		public static class Service implements Serializable {
			public static ChangeQuickRedirect changeQuickRedirect;
			private static final long serialVersionUID = -8790826417364640720L;
			private String serviceIcon;
			private String serviceName;
			private String zzPlusType;

			public String getServiceIcon() {
				return this.serviceIcon;
			}

			public String getServiceName() {
				return this.serviceName;
			}

			/**
			 * Uses the same patch check as the outer methods, then compares zzPlusType with "1";
			 * null gives false.
			 */
			public boolean isZPlusType() {
				PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33214, new Class[0], Boolean.TYPE);
				if (result.isSupported) {
					return ((Boolean) result.result).booleanValue();
				}
				return "1".equals(this.zzPlusType);
			}
		}
	}

	@Keep
	public static class ExtraPostage implements Serializable {
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * This class has only getters for the three strings; it offers no way to set them.
		 */
		private String desc;
		private String iconUrl;
		private String title;

		public String getDesc() {
			return this.desc;
		}

		public String getIconUrl() {
			return this.iconUrl;
		}

		public String getTitle() {
			return this.title;
		}
	}

	public static class BookService implements Serializable {

		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * 序列化用
		 */
		private static final long serialVersionUID = -6580509696205978560L;

		/**
		 * 1表示已预约
		 */
		@SerializedName("isBook")
		private int type;

		/**
		 * The button text and link are held as given; no default or check is applied.
		 */
		private String buttonText;

		/**
		 * 跳转链接
		 */
		private String buttonJumpUrl;

		public int getType() {
			return type;
		}

		/**
		 * Any value other than 1, including the default 0 when the key is missing, gives false;
		 * getType exposes the raw number.
		 */
		public boolean isBook() {
			return type == 1;
		}

		public void setType(int type2) {
			this.type = type2;
		}

		public String getButtonText() {
			return buttonText;
		}

		public void setButtonText(String buttonText2) {
			this.buttonText = buttonText2;
		}

		public String getButtonJumpUrl() {
			return buttonJumpUrl;
		}

		public void setButtonJumpUrl(String buttonJumpUrl2) {
			this.buttonJumpUrl = buttonJumpUrl2;
		}

	}

	public static class PostBubbleInfo implements Serializable {
		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * 序列化用
		 */
		private static final long serialVersionUID = 2679037575040311951L;
		/**
		 * Unlike the two texts below, this field has no default and stays null when absent. The ""
		 * defaults survive a missing key, but an explicit JSON null still overwrites them.
		 */
		@SerializedName("goodsHeatDesc")
		private String goodsHeatDesc;
		/**
		 * 私信框描述字段
		 */
		@SerializedName("privateLetterDesc")
		private String messageButtonText = "";

		/**
		 * 评论框描述字段
		 */
		@SerializedName("commentButtonDesc")
		private String commentButtonText = "";

		public String getCommentButtonText() {
			return commentButtonText;
		}

		public void setCommentButtonText(String commentButtonText2) {
			this.commentButtonText = commentButtonText2;
		}

		public String getGoodsHeatDesc() {
			return goodsHeatDesc;
		}

		public void setGoodsHeatDesc(String goodsHeatDesc2) {
			this.goodsHeatDesc = goodsHeatDesc2;
		}

		public String getMessageButtonText() {
			return messageButtonText;
		}

		public void setMessageButtonText(String messageButtonText2) {
			this.messageButtonText = messageButtonText2;
		}

		@Override
		public String toString() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33215, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			// Builds the text in one buffer. The helper calls add the first two fields, each after
			// its label, and the tail appends goodsHeatDesc, a closing quote and '}' directly.
			StringBuffer append = StringUtils2.concatToStringBuffer("PostBubbleInfo{", "messageButtonText='");
			StringUtils2.appendThreeToBuffer(append, this.messageButtonText, '\'', ", commentButtonText='");
			StringUtils2.appendThreeToBuffer(append, this.commentButtonText, '\'', ", goodsHeatDesc='");
			return append.append(this.goodsHeatDesc).append('\'').append('}').toString();
		}
	}

	/**
	 * Serializable as well, so the outer object serializes when promiseItem is set.
	 */
	@Keep
	public static class YanjiPromiseItem implements Serializable {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String titlePic;

		/**
		 * The getter and setter pass the same list object in and out; nothing here copies it.
		 */
		private List<String> paramNames;

		public List<String> getParamNames() {
			return this.paramNames;
		}

		public String getTitlePic() {
			return this.titlePic;
		}

		public void setParamNames(List<String> paramNames2) {
			this.paramNames = paramNames2;
		}

		public void setTitlePic(String titlePic2) {
			this.titlePic = titlePic2;
		}
	}
}
