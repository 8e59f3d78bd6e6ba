package com.ralsavex.shortvideo.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsavex.base.bean.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的短视频信息：视频本身、标题、话题、位置、公开状态和关联商品。
 * 本地由编辑结果组装，或由服务端按视频id返回（修改已发布视频）；发布/修改成功后服务端返回id与跳转地址。
 * 草稿以json缓存，页面重建时以Parcelable保存。
 */
@Keep
public class ShortVideoInfoWithPublish implements Parcelable {
	/** 介绍自己的视频（录制入口 videoType=2） */
	public static final int VIDEO_TYPE_INTRODUCE_USER = 2;

	//视频id，已发布视频才有
	private String id;
	//发布成功后的跳转地址
	private String jumpUrl;
	private String title;
	private List<String> topiclist;
	//封面（服务端返回）；为空时用视频的封面
	private String singleCover;
	private VideoInfo video;
	//视频类型：1普通 2介绍自己
	private int videoType = 1;
	//是否公开：1公开 0仅自己可见
	private int openable = 1;
	//是否保存到相册
	private boolean saveMedia;
	private double longitude;
	private double latitude;
	private String city;
	private String cityName;
	private String area;
	private String areaName;
	private String business;
	private String businessName;
	private String village;
	private String villageName;
	//关联的商品
	private ArrayList<MyAttachGoodsInfo.GoodsInfo> attachInfos;

	public ShortVideoInfoWithPublish() {
	}

	protected ShortVideoInfoWithPublish(Parcel in) {
		id = in.readString();
		jumpUrl = in.readString();
		title = in.readString();
		topiclist = in.createStringArrayList();
		singleCover = in.readString();
		video = in.readParcelable(VideoInfo.class.getClassLoader());
		videoType = in.readInt();
		openable = in.readInt();
		saveMedia = in.readByte() != 0;
		longitude = in.readDouble();
		latitude = in.readDouble();
		city = in.readString();
		cityName = in.readString();
		area = in.readString();
		areaName = in.readString();
		business = in.readString();
		businessName = in.readString();
		village = in.readString();
		villageName = in.readString();
		attachInfos = in.createTypedArrayList(MyAttachGoodsInfo.GoodsInfo.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(jumpUrl);
		dest.writeString(title);
		dest.writeStringList(topiclist);
		dest.writeString(singleCover);
		dest.writeParcelable(video, flags);
		dest.writeInt(videoType);
		dest.writeInt(openable);
		dest.writeByte((byte) (saveMedia ? 1 : 0));
		dest.writeDouble(longitude);
		dest.writeDouble(latitude);
		dest.writeString(city);
		dest.writeString(cityName);
		dest.writeString(area);
		dest.writeString(areaName);
		dest.writeString(business);
		dest.writeString(businessName);
		dest.writeString(village);
		dest.writeString(villageName);
		dest.writeTypedList(attachInfos);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ShortVideoInfoWithPublish> CREATOR = new Creator<ShortVideoInfoWithPublish>() {
		@Override
		public ShortVideoInfoWithPublish createFromParcel(Parcel in) {
			return new ShortVideoInfoWithPublish(in);
		}

		@Override
		public ShortVideoInfoWithPublish[] newArray(int size) {
			return new ShortVideoInfoWithPublish[size];
		}
	};

	public String getId() {
		return id;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getTopiclist() {
		return topiclist;
	}

	public void setTopiclist(List<String> topiclist) {
		this.topiclist = topiclist;
	}

	/**
	 * 封面：服务端给的封面优先，否则取视频的本地封面，再否则取视频的封面地址
	 */
	public String getSingleCover() {
		if (!TextUtils.isEmpty(singleCover) || video == null) {
			return singleCover;
		}
		return !TextUtils.isEmpty(video.getCoverFile()) ? video.getCoverFile() : video.getCoverUrl();
	}

	public VideoInfo getVideo() {
		return video;
	}

	public void setVideo(VideoInfo video) {
		this.video = video;
	}

	/**
	 * 本地视频文件路径，没有视频时为 null
	 */
	public String getVideoFile() {
		return video == null ? null : video.getVideoFile();
	}

	public int getVideoType() {
		return videoType;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public boolean isIntroduceUserVideoType() {
		return videoType == VIDEO_TYPE_INTRODUCE_USER;
	}

	public int getOpenAble() {
		return openable;
	}

	public boolean isOpenAble() {
		return openable == 1;
	}

	public void setOpenAble(boolean openAble) {
		this.openable = openAble ? 1 : 0;
	}

	public boolean isSaveMedia() {
		return saveMedia;
	}

	public void setSaveMedia(boolean saveMedia) {
		this.saveMedia = saveMedia;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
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

	/**
	 * 设置城市、区域、商圈；每一项都按传入值覆盖，传 null 即清空该项
	 */
	public void setLocation(String cityId, String cityName, String areaId, String areaName,
							String businessId, String businessName) {
		this.city = cityId;
		this.cityName = cityName;
		this.area = areaId;
		this.areaName = areaName;
		this.business = businessId;
		this.businessName = businessName;
	}

	public void setVillageInfo(String villageId, String villageName) {
		this.village = villageId;
		this.villageName = villageName;
	}

	public ArrayList<MyAttachGoodsInfo.GoodsInfo> getAttachInfos() {
		return attachInfos;
	}

	public void setAttachInfos(ArrayList<MyAttachGoodsInfo.GoodsInfo> attachInfos) {
		this.attachInfos = attachInfos;
	}

	/**
	 * 关联商品id，以逗号分隔；没有关联商品时为空串
	 */
	public String getAttachInfoIds() {
		if (attachInfos == null || attachInfos.isEmpty()) {
			return "";
		}
		StringBuilder ids = new StringBuilder();
		for (MyAttachGoodsInfo.GoodsInfo info : attachInfos) {
			if (info == null || TextUtils.isEmpty(info.infoId)) {
				continue;
			}
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(info.infoId);
		}
		return ids.toString();
	}

	@Override
	public String toString() {
		return "ShortVideoInfoWithPublish{id='" + id + "', title='" + title + "', topiclist=" + topiclist
				+ ", videoType=" + videoType + ", openable=" + openable + ", city='" + city + "', area='" + area
				+ "', business='" + business + "', village='" + village + "', video=" + video + "}";
	}
}
