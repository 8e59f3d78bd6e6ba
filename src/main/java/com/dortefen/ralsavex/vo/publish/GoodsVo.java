/*
 * Holds the editable state of one goods listing in the publish flow: category, location, price,
 * text, pictures, videos, selected parameters and services, group, brand and draft data, plus hint
 * texts and popup settings. An instance moves between Android components as a Parcelable, through
 * the protected Parcel constructor and writeToParcel, which handle the same fields in the same
 * fixed order. It can also go through Java serialization. init() resets a subset of fields to
 * empty defaults, and getVideosJson() turns the video list into a JSON array string.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.publish.PublishUtil;
import com.dortefen.ralsavex.vo.GoodsBasicParamVo;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.ralsavex.uilib.vo.VideoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The two transfer paths are independent. Java serialization covers every non-static,
 * non-transient field by reflection. The Parcel path covers exactly the fields named in
 * writeToParcel, which here is every instance field except draftsServiceMap.
 */
public class GoodsVo implements Parcelable, Serializable {
	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the class.
	 * Changing it makes previously serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3904898338876358789L;
	/**
	 * The popup constants, UPDATE_TYPE/ADD_TYPE and the CONFIG_ values are separate sets that
	 * reuse numbers. POP_TYPE_RED and UPDATE_TYPE both equal 2, so a value only means something
	 * against the field it is compared with.
	 */
	public final static int POP_TYPE_PLACARD = 1;// 公告
	public final static int POP_TYPE_RED = 2;// 普通红包
	public final static int POP_EDIT_TYPE_RED = 3;// 分享成功编辑红包
	public final static int UPDATE_TYPE = 2;// 编辑商品类型
	public final static int ADD_TYPE = 1;

	/** 此处宝贝信息段落 */
	public static final int CONFIG_HIDE_TITLE_SECTION = 1;// 标题标签隐藏
	public static final int CONFIG_SHOW_ALL = 0;// 全部展示

	/**babyInfo为1时，表示此三段合并在宝贝信息中*/
	public static final int BABY_INFO_TYPE = 1;

	/**
	 * 发布信息ID
	 */
	private String infoId;
	/**
	 * 分类ID
	 */
	private String cateId;
	/**
	 * 分类名称
	 */
	private String cateName;
	/**
	 * 父分类ID
	 */
	private String cateParentId;
	/**
	 * 祖父分类ID
	 */
	private String cateGrandId;
	/**
	 * 父分类名称
	 */
	private String cateParentName;
	/**
	 * 祖父分类名称
	 */
	private String cateGrandName;
	/**
	 * 城市ID
	 */
	private String city;
	/**
	 * 城市名称
	 */
	private String cityName;
	/**
	 * 区域ID
	 */
	private String area;
	/**
	 * 区域名称
	 */
	private String areaName;
	/**
	 * 商圈ID
	 */
	private String business;
	/**
	 * 商圈名称
	 */
	private String businessName;
	/**
	 * 小区ID
	 */
	private String village;
	/**
	 * 小区名称
	 */
	private String villageName;
	/**
	 * 当前零售价
	 */
	private String nowPrice;
	/**
	 * 原零售价
	 */
	private String oriPrice;
	/**
	 * 标签ID
	 */
	private String label;
	/**
	 * 标签名称
	 */
	private String allLabel;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 描述
	 */
	private String content;
	/**
	 * 无图模式的描述
	 */
	private String noPicContent;
	/**
	 * 照片
	 */
	private String pics;
	/**
	 * 照片的md5值
	 * */
	private String picMd5s;
	/**
	 * 计量单位的ID
	 */
	private String metric;
	/**
	 * 经度
	 */
	private String lon;
	/**
	 * 纬度
	 */
	private String lat;
	/**
	 * 是否包邮
	 */
	private String freigth;
	/**
	 * 信息播多状态下的跳转URL
	 *
	 */
	private String infoUrl;
	/**
	 * 信息的发布来源
	 *
	 */
	private String seedUser;
	/**
	 * 包邮说明
	 */
	private int postageExplain;

	/**
	 * 是否是编辑状态 true 编辑 false 发布
	 */
	private boolean isEditState;
	/**
	 * 基本参数列表
	 */
	private ArrayList<GoodsBasicParamVo> paramVos;
	/**
	 * 服务列表
	 */
	private ArrayList<PublishServiceVo> serviceVos;
	/**
	 * 上一页已选中的基本参数
	 */
	private String basicParam;

	/**
	 * 基本参数列表
	 */
	private ArrayList<SelectedBasicParamVo> basicParams;

	/**
	 * 服务质量列表
	 */
	private ArrayList<SelectedServiceQualityVo> serviceQualitys;
	//最近点击分类的标识
	private int isNewLabel;
	//是否是黑名单
	private int isBlock;
	/**
	 * The group fields are plain strings set through accessors and parcelled in declaration order.
	 * init() leaves them untouched.
	 */
	private String groupSectionId;
	private String groupSpeInfoLabel;
	private String groupName;
	private String groupId;
	/**
	 * popType and babyInfo are plain ints parcelled with writeInt. Nothing in this class checks
	 * them against the POP_TYPE_ or BABY_INFO_TYPE constants.
	 */
	private int popType;
	private int babyInfo;

	/**
	 * Starts true for any instance built with the no-arg constructor. The Parcel constructor
	 * overwrites it with the byte that was sent, so a false value survives a round trip.
	 */
	private boolean goodWorth = true;

	private String brandId;
	private String brandName;
	/** 需要弹框推广信息 */
	private UserPunishVo alertWinInfo;
	/**
	 * Static and not final, so it is one value shared by every GoodsVo, and a change affects all
	 * of them at once. Being static, it is neither parcelled nor serialized, and init() does not
	 * reset it.
	 */
	public static int CONTROL_POP_ABOUT_WECHAT_FOLLOW = 0;

	/**发布成功跳转链接*/
	private String successUrl;
	/**发布成功跳转链接*/
	private String customSuccessUrl;
	private int allowMobile;
	private String groupActivityId;
	private String draftId;
	private String draftKey;
	//基本参数和服务及服务质量集合 json串
	private String basicParamJSONArrayString;
	/**
	 * Like basicParamJSONArrayString, this is kept as a raw string. The class never parses it; it
	 * only stores, parcels and serializes it.
	 */
	private String serviceJSONArrayString;
	/**
	 * Reached through getVideoVos/setVideoVos. The setter stores the caller's list itself, so
	 * later changes to that list show up here and in getVideosJson().
	 */
	private List<VideoVo> videos;
	/**
	 * 当前发布数据的来源<br>
	 * 发布_规格库、发布_规格库_我的商品、发布_规格库_收藏、发布_规格库_热销<br>
	 */
	private String draftSource;
	/** 此处宝贝信息下方label */
	private String sectionNote;
	/** 描述输入框上方文案 */
	private String descHint;
	/** 控制发布成功后弹窗的数据 */
	private int controlPop;
	/** 标题输入框上方文案 */
	private String titleHint;

	/**
	 * Parcelled with writeParcelable, so the runtime class name travels with the data. On read it
	 * is loaded with PublishServiceAndSuggestPriceVo's class loader, and a null value is written
	 * and read back as null.
	 */
	private PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo;

	/** 是否在群里面 */
	private boolean inGroup;

	// 此次从服务端拉取的列表页里面的group_type字段
	private int groupType;

	/** 分类是否可修改 */
	private int disableCate;

	/**
	 * Read as a three-way value. init() sets -1, setNeedPostageExplain stores 1 or 0, and
	 * needPostageExplain is true only for 1.
	 */
	public int getPostageExplain() {
		return postageExplain;
	}

	public void setPostageExplain(int postageExplain) {
		this.postageExplain = postageExplain;
	}

	public boolean isEditState() {
		return isEditState;
	}

	public void setEditState(boolean isEditState) {
		this.isEditState = isEditState;
	}

	/**
	 * goodsvo默认无参构造函数
	 */
	public GoodsVo() {

	}

	public String getGroupSpeInfoLabel() {
		return groupSpeInfoLabel;
	}

	public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
		this.groupSpeInfoLabel = groupSpeInfoLabel;
	}

	public String getGroupSectionId() {
		return groupSectionId;
	}

	public void setGroupSectionId(String groupSectionId) {
		this.groupSectionId = groupSectionId;
	}

	/**
	 * 初始化
	 *
	 * */
	public void init() {
		// Resets only the fields listed here. Others, such as cateName, cateParentName,
		// noPicContent, picMd5s, metric, serviceVos, basicParams and the group, brand and draft
		// fields, keep their current values when init() runs on a reused instance.
		this.infoId = "";
		this.cateId = "";
		this.cateParentId = "";
		this.cateGrandId = "";
		this.city = "";
		this.cityName = "";
		this.area = "";
		this.areaName = "";
		this.business = "";
		this.businessName = "";
		this.village = "";
		this.villageName = "";
		this.nowPrice = "";
		this.oriPrice = "";
		this.label = "";
		this.allLabel = "";
		this.title = "";
		this.content = "";
		this.pics = "";
		this.lon = "";
		this.lat = "";
		// Both freigth ("-1") and postageExplain (-1) start at -1 rather than empty or 0. With
		// postageExplain at -1, needPostageExplain() returns false, the same as for 0, so only
		// getPostageExplain() can tell the two apart.
		this.freigth = "-1";
		this.infoUrl = "";
		this.seedUser = "";
		this.postageExplain = -1;
		// paramVos becomes null, not an empty list, so callers of getParamVos() after init() must
		// handle null.
		this.paramVos = null;
	}

	/**
	 * 传递goodsVo到下一页
	 * */
	protected GoodsVo(Parcel source) {
		// Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
		// names, so inserting, removing or reordering an entry in one method without the same
		// change in the other shifts every later value into the wrong field or reads the wrong
		// type.
		infoId = source.readString();
		cateId = source.readString();
		cateName = source.readString();
		cateParentId = source.readString();
		cateGrandId = source.readString();
		cateParentName = source.readString();
		cateGrandName = source.readString();
		city = source.readString();
		cityName = source.readString();
		area = source.readString();
		areaName = source.readString();
		business = source.readString();
		businessName = source.readString();
		village = source.readString();
		villageName = source.readString();
		nowPrice = source.readString();
		oriPrice = source.readString();
		label = source.readString();
		allLabel = source.readString();
		title = source.readString();
		content = source.readString();
		noPicContent = source.readString();
		pics = source.readString();
		picMd5s = source.readString();
		metric = source.readString();
		lon = source.readString();
		lat = source.readString();
		freigth = source.readString();
		infoUrl = source.readString();
		seedUser = source.readString();
		postageExplain = source.readInt();
		// Booleans travel as one byte. writeToParcel writes 1 or 0, and any non-zero byte reads
		// back as true.
		isEditState = source.readByte() != 0;
		// createTypedArrayList mirrors writeTypedList: a list written as null comes back null, and
		// an empty list comes back as an empty ArrayList. Each element is rebuilt by its type's
		// CREATOR.
		this.paramVos = source.createTypedArrayList(GoodsBasicParamVo.CREATOR);
		this.serviceVos = source
				.createTypedArrayList(PublishServiceVo.CREATOR);
		basicParam = source.readString();
		basicParams = source.createTypedArrayList(SelectedBasicParamVo.CREATOR);
		serviceQualitys = source.createTypedArrayList(SelectedServiceQualityVo.CREATOR);
		isNewLabel = source.readInt();
		isBlock = source.readInt();
		groupSectionId = source.readString();
		groupSpeInfoLabel = source.readString();
		groupName = source.readString();
		groupId = source.readString();
		popType = source.readInt();
		babyInfo = source.readInt();
		goodWorth = source.readByte() != 0;
		brandId = source.readString();
		brandName = source.readString();
		// The class loader is passed so that the stored class name can be resolved. This pairs
		// with writeParcelable(alertWinInfo, flags) in writeToParcel.
		alertWinInfo = source.readParcelable(UserPunishVo.class.getClassLoader());
		successUrl = source.readString();
		allowMobile = source.readInt();
		groupActivityId = source.readString();
		draftId = source.readString();
		draftKey = source.readString();
		basicParamJSONArrayString = source.readString();
		serviceJSONArrayString = source.readString();
		videos = source.createTypedArrayList(VideoVo.CREATOR);
		draftSource = source.readString();
		descHint = source.readString();
		sectionNote = source.readString();
		controlPop = source.readInt();
		serviceAndSuggestPriceVo = source.readParcelable(PublishServiceAndSuggestPriceVo.class.getClassLoader());
		customSuccessUrl = source.readString();
		disableCate = source.readInt();
		titleHint = source.readString();
		inGroup = source.readByte() != 0;
		groupType = source.readInt();
		// Although flexibleConfig is declared near the bottom of the class, it is the last value
		// both read and written. Appending new fields after it in both methods keeps every earlier
		// position unchanged.
		flexibleConfig = source.readInt();
	}

	/**
	 * Called by the framework whenever the instance is flattened, for example into an Intent or
	 * Bundle. The flags value is passed on only to the two nested writeParcelable calls.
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
		dest.writeString(label);
		dest.writeString(allLabel);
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
		dest.writeString(seedUser);
		dest.writeInt(postageExplain);
		dest.writeByte((byte) (isEditState ? 1 : 0));
		// writeTypedList accepts null and records it, so a null paramVos reaches the other side as
		// null rather than as an empty list.
		dest.writeTypedList(paramVos);
		dest.writeTypedList(serviceVos);
		dest.writeString(basicParam);
		dest.writeTypedList(basicParams);
		dest.writeTypedList(serviceQualitys);
		dest.writeInt(isNewLabel);
		dest.writeInt(isBlock);
		dest.writeString(groupSectionId);
		dest.writeString(groupSpeInfoLabel);
		dest.writeString(groupName);
		dest.writeString(groupId);
		dest.writeInt(popType);
		dest.writeInt(babyInfo);
		dest.writeByte((byte) (goodWorth ? 1 : 0));
		dest.writeString(brandId);
		dest.writeString(brandName);
		// writeParcelable stores the class name before the object's data, so alertWinInfo may be
		// null and still be restored correctly by readParcelable in the constructor.
		dest.writeParcelable(alertWinInfo, flags);
		dest.writeString(successUrl);
		dest.writeInt(allowMobile);
		dest.writeString(groupActivityId);
		dest.writeString(draftId);
		dest.writeString(draftKey);
		dest.writeString(basicParamJSONArrayString);
		dest.writeString(serviceJSONArrayString);
		dest.writeTypedList(videos);
		dest.writeString(draftSource);
		dest.writeString(descHint);
		dest.writeString(sectionNote);
		dest.writeInt(controlPop);
		dest.writeParcelable(serviceAndSuggestPriceVo, flags);
		dest.writeString(customSuccessUrl);
		dest.writeInt(disableCate);
		dest.writeString(titleHint);
		dest.writeByte((byte) (inGroup ? 1 : 0));
		dest.writeInt(groupType);
		dest.writeInt(flexibleConfig);
	}

	/**
	 * The service choices restored from a draft (service id to value), until the publish pages
	 * have applied them; null once they are used. Neither parcelled nor serialized.
	 */
	private transient Map<String, String> draftsServiceMap;

	/**
	 * Returns the map object itself. Because the field is transient and not parcelled, an instance
	 * rebuilt from a Parcel sees null here until the map is set again.
	 */
	public Map<String, String> getDraftsServiceMap() {
		return draftsServiceMap;
	}

	public void setDraftsServiceMap(Map<String, String> draftsServiceMap) {
		this.draftsServiceMap = draftsServiceMap;
	}

	public boolean isGoodWorth() {
		return goodWorth;
	}

	public String getPicMd5s() { return picMd5s; }

	public void setPicMd5s(String picMd5s) { this.picMd5s = picMd5s; }


	public void setGoodWorth(boolean goodWorth) {
		this.goodWorth = goodWorth;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	@Override
	public String toString() {
		// Lists fields only up to customSuccessUrl, with noPicContent and picMd5s also left out.
		// Values after that point, such as draftId, videos, controlPop, inGroup and
		// flexibleConfig, do not appear, so a log line from this method does not show the full
		// parcelled state.
		return "GoodsVo{" +
				"infoId='" + infoId + '\'' +
				", cateId='" + cateId + '\'' +
				", cateName='" + cateName + '\'' +
				", cateParentId='" + cateParentId + '\'' +
				", cateGrandId='" + cateGrandId + '\'' +
				", cateParentName='" + cateParentName + '\'' +
				", cateGrandName='" + cateGrandName + '\'' +
				", city='" + city + '\'' +
				", cityName='" + cityName + '\'' +
				", area='" + area + '\'' +
				", areaName='" + areaName + '\'' +
				", business='" + business + '\'' +
				", businessName='" + businessName + '\'' +
				", village='" + village + '\'' +
				", villageName='" + villageName + '\'' +
				", nowPrice='" + nowPrice + '\'' +
				", oriPrice='" + oriPrice + '\'' +
				", label='" + label + '\'' +
				", allLabel='" + allLabel + '\'' +
				", title='" + title + '\'' +
				", content='" + content + '\'' +
				", pics='" + pics + '\'' +
				", metric='" + metric + '\'' +
				", lon='" + lon + '\'' +
				", lat='" + lat + '\'' +
				", freigth='" + freigth + '\'' +
				", infoUrl='" + infoUrl + '\'' +
				", seedUser='" + seedUser + '\'' +
				", postageExplain=" + postageExplain +
				", isEditState=" + isEditState +
				", paramVos=" + paramVos +
				", serviceVos=" + serviceVos +
				", basicParam='" + basicParam + '\'' +
				", basicParams=" + basicParams +
				", serviceQualitys=" + serviceQualitys +
				", isNewLabel=" + isNewLabel +
				", isBlock=" + isBlock +
				", groupSectionId='" + groupSectionId + '\'' +
				", groupSpeInfoLabel='" + groupSpeInfoLabel + '\'' +
				", groupName='" + groupName + '\'' +
				", groupId='" + groupId + '\'' +
				", popType=" + popType +
				", babyInfo=" + babyInfo +
				", goodWorth=" + goodWorth +
				", brandId='" + brandId + '\'' +
				", brandName='" + brandName + '\'' +
				", alertWinInfo=" + alertWinInfo +
				", successUrl='" + successUrl + '\'' +
				", customSuccessUrl='" + customSuccessUrl + '\'' +
				'}';
	}

	public ArrayList<GoodsBasicParamVo> getParamVos() {
		return paramVos;
	}

	public void setParamVos(ArrayList<GoodsBasicParamVo> paramVos) {
		this.paramVos = paramVos;
	}

	public ArrayList<PublishServiceVo> getServiceVos() {
		return serviceVos;
	}

	public void setServiceVos(ArrayList<PublishServiceVo> serviceVos) {
		this.serviceVos = serviceVos;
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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getVillage() {
		return village;
	}

	public void setVillage(String village) {
		this.village = village;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getNowPrice() {
		return nowPrice;
	}

	public void setNowPrice(String nowPrice) {
		this.nowPrice = nowPrice;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public void setOriPrice(String oriPrice) {
		this.oriPrice = oriPrice;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getAllLabel() {
		return allLabel;
	}

	public void setAllLabel(String allLabel) {
		this.allLabel = allLabel;
	}

	public String getTitle() {
		return title;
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

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPics() {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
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

	public String getFreigth() {
		return freigth;
	}

	public void setFreigth(String freigth) {
		this.freigth = freigth;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	public String getSeedUser() {
		return seedUser;
	}

	public void setSeedUser(String seedUser) {
		this.seedUser = seedUser;
	}

	public String getBasicParam() {
		return basicParam;
	}

	public void setBasicParam(String basicParam) {
		this.basicParam = basicParam;
	}

	public int getIsNewLabel() {
		return isNewLabel;
	}

	public void setIsNewLabel(int isNewLabel) {
		this.isNewLabel = isNewLabel;
	}

	public int getIsBlock() {
		return isBlock;
	}

	public void setIsBlock(int isBlock) {
		this.isBlock = isBlock;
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

	public String getMetric() {
		return metric;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public int getPopType() {
		return popType;
	}

	public void setPopType(int popType) {
		this.popType = popType;
	}

	public int getBabyInfo() {
		return babyInfo;
	}

	public void setBabyInfo(int babyInfo) {
		this.babyInfo = babyInfo;
	}

	public UserPunishVo getAlertWinInfo() {
		return alertWinInfo;
	}

	public void setAlertWinInfo(UserPunishVo alertWinInfo) {
		this.alertWinInfo = alertWinInfo;
	}

	public String getSuccessUrl() {return successUrl;}

	public void setSuccessUrl(String successUrl) {this.successUrl = successUrl;}

	public int getAllowMobile() {return allowMobile;}

	public void setAllowMobile(int allowMobile) {this.allowMobile = allowMobile;}

	public String getGroupActivityId() {
		return groupActivityId;
	}

	public void setGroupActivityId(String groupActivityId) {
		this.groupActivityId = groupActivityId;
	}

	public String getDraftId() {
		return draftId;
	}

	public void setDraftId(String draftId) {
		this.draftId = draftId;
	}

	public String getDraftKey() {
		return draftKey;
	}

	public void setDraftKey(String draftKey) {
		this.draftKey = draftKey;
	}

	public String getBasicParamJSONArrayString() {
		return basicParamJSONArrayString;
	}

	public void setBasicParamJSONArrayString(String basicParamJSONArrayString) {
		this.basicParamJSONArrayString = basicParamJSONArrayString;
	}

	public String getServiceJSONArrayString() {
		return serviceJSONArrayString;
	}

	public void setServiceJSONArrayString(String serviceJSONArrayString) {
		this.serviceJSONArrayString = serviceJSONArrayString;
	}

	/**
	 * The accessor pair is named for VideoVo while the field is videos. setVideoVos(null) is
	 * accepted, and getVideosJson() then relies on ListUtils2.isEmpty to skip the loop.
	 */
	public List<VideoVo> getVideoVos() {
		return videos;
	}

	public void setVideoVos(List<VideoVo> videoVos) {
		videos = videoVos;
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

	public PublishServiceAndSuggestPriceVo getServiceAndSuggestPriceVo() {
		return serviceAndSuggestPriceVo;
	}

	public void setServiceAndSuggestPriceVo(PublishServiceAndSuggestPriceVo serviceAndSuggestPriceVo) {
		this.serviceAndSuggestPriceVo = serviceAndSuggestPriceVo;
	}

	public String getCustomSuccessUrl() {
		return customSuccessUrl;
	}

	public void setCustomSuccessUrl(String customSuccessUrl) {
		this.customSuccessUrl = customSuccessUrl;
	}

	/**
	 * Only a getter exists for disableCate, so its value changes only through the Parcel
	 * constructor or deserialization. An instance from the no-arg constructor reads 0.
	 */
	public int getDisableCate() {
		return disableCate;
	}

	public String getTitleHint() {
		return titleHint;
	}

	public void setTitleHint(String titleHint) {
		this.titleHint = titleHint;
	}

	public boolean isInGroup() {
		return inGroup;
	}

	public void setInGroup(boolean inGroup) {
		this.inGroup = inGroup;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	/**
	 * True only when postageExplain is exactly 1. The values 0 and -1, or any other value set
	 * through setPostageExplain, give false.
	 */
	public boolean needPostageExplain() {
		return postageExplain == 1;
	}

	/**
	 * Writes only 1 or 0, so after this call the -1 left by init() is gone.
	 */
	public void setNeedPostageExplain(boolean need) {
		this.postageExplain = need ? 1 : 0;
	}

	/** 生成视频json字符串 */
	public String getVideosJson() {
		// A new JsonArray is built on each call, so the result reflects the list at call time and
		// repeated calls never accumulate entries.
		JsonArray jsonArray = new JsonArray();
		if (!ListUtils2.isEmpty(getVideoVos())) {
			for (VideoVo videoVo : getVideoVos()) {
				// An entry is added only when it is non-null and StringUtils.isEmpty reports none
				// of videoUrl, picUrl, videomd5 and picmd5 as empty; otherwise it is skipped
				// without notice. For example, with two videos where the second has no picmd5, the
				// array holds one object.
				if (videoVo != null && !StringUtils.isEmpty(videoVo.getVideoUrl())
						&& !StringUtils.isEmpty(videoVo.getPicUrl())
						&& !StringUtils.isEmpty(videoVo.getVideomd5())
						&& !StringUtils.isEmpty(videoVo.getPicmd5())) {
					JsonObject jsonObject = new JsonObject();
					jsonObject.addProperty("picmd5", videoVo.getPicmd5());
					jsonObject.addProperty("videoUrl", videoVo.getVideoUrl());
					// Only the picture URL passes through PublishUtil.getGoodRelativePicUrl. The video
					// URL and both md5 values are sent as stored.
					jsonObject.addProperty("picUrl", PublishUtil.getGoodRelativePicUrl(videoVo.getPicUrl()));
					jsonObject.addProperty("videomd5", videoVo.getVideomd5());
					// recordTime and videoSize are copied without any check, unlike the four
					// strings tested above.
					jsonObject.addProperty("recordTime", videoVo.getRecordTime());
					jsonObject.addProperty("videoSize", videoVo.getVideoSize());
					jsonArray.add(jsonObject);
				}

			}
		}

		// When no entry qualifies, or the list counts as empty, the result is the Gson empty-array
		// text "[]", not null or an empty string.
		return jsonArray.toString();
	}
	
	/**
	 * Parcelled last in both directions and included in Java serialization. init() does not reset
	 * it, and toString() does not print it.
	 */
	private int flexibleConfig;
	public int getFlexibleConfig() {
		return flexibleConfig;
	}

	public void setFlexibleConfig(int flexibleConfig) {
		this.flexibleConfig = flexibleConfig;
	}


	/**
	 * Returning 0 declares that the flattened form carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public ArrayList<SelectedServiceQualityVo> getServiceQualitys() {
		return serviceQualitys;
	}

	public void setServiceQualitys(ArrayList<SelectedServiceQualityVo> serviceQualitys) {
		this.serviceQualitys = serviceQualitys;
	}

	/**
	 * Required by Parcelable: the framework looks up this public static field by name to rebuild
	 * instances. createFromParcel defers to the protected constructor, so the read order lives in
	 * one place.
	 */
	public static final Creator<GoodsVo> CREATOR = new Creator<GoodsVo>() {
		@Override
		public GoodsVo createFromParcel(Parcel in) {
			return new GoodsVo(in);
		}

		@Override
		public GoodsVo[] newArray(int size) {
			// Returns an array of nulls of the requested size, which the framework then fills when
			// unparcelling arrays of GoodsVo.
			return new GoodsVo[size];
		}
	};

	/**
	 * Returns the stored list itself, not a copy. Changes made by the caller are seen by this
	 * instance and by the next writeToParcel.
	 */
	public ArrayList<SelectedBasicParamVo> getBasicParams() {
		return basicParams;
	}

	public void setBasicParams(ArrayList<SelectedBasicParamVo> basicParams) {
		this.basicParams = basicParams;
	}
}
