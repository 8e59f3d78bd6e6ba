/*
 * Holds one video's local video and cover paths, upload results, dimensions, duration, size, edit
 * flags, animated-cover time range, music and server id, and carries them across Android
 * components as a Parcelable. The Parcel constructor and writeToParcel share one fixed layout:
 * nine strings, a long, two ints, two longs, then two strings. Any field that is added, removed or
 * reordered must be changed the same way in both methods.
 */
package com.ralsavex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 一段待发布视频的本地文件、上传结果与编辑参数。
 * 编辑页生成，经路由/Intent（Parcelable）传给发布页，上传后补上 url 与 md5。
 */
@Keep
public class VideoInfo implements Parcelable {
	//本地视频文件路径
	private String videoFile;
	//本地封面文件路径
	private String coverFile;
	//上传后的视频地址与md5
	private String videoUrl;
	private String videoMD5;
	//上传后的封面地址与md5
	private String coverUrl;
	private String coverMD5;
	//视频宽高（像素，字符串形式）
	private String width;
	private String height;
	//视频时长
	private String videoTime;
	//视频文件大小（字节）
	private long videoSize;
	//是否使用了美颜：1是 0否
	private int fairType;
	//是否使用了滤镜：1是 0否
	private int filtertype;
	//动态封面的起止时间（毫秒）
	private long gifStartTime;
	private long gifEndtTime;
	//背景音乐地址
	private String musicUrl;
	//服务端视频id
	private String videoId;

	/**
	 * Leaves every string field null and every number 0; callers fill the fields through the
	 * setters.
	 */
	public VideoInfo() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them, and a string written as null
	 * comes back as null.
	 */
	protected VideoInfo(Parcel in) {
		videoFile = in.readString();
		coverFile = in.readString();
		videoUrl = in.readString();
		videoMD5 = in.readString();
		coverUrl = in.readString();
		coverMD5 = in.readString();
		width = in.readString();
		height = in.readString();
		videoTime = in.readString();
		// Each read type must match its write, because reading an int where a long was written
		// shifts every later field.
		videoSize = in.readLong();
		fairType = in.readInt();
		filtertype = in.readInt();
		gifStartTime = in.readLong();
		gifEndtTime = in.readLong();
		musicUrl = in.readString();
		videoId = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(videoFile);
		dest.writeString(coverFile);
		dest.writeString(videoUrl);
		dest.writeString(videoMD5);
		dest.writeString(coverUrl);
		dest.writeString(coverMD5);
		dest.writeString(width);
		dest.writeString(height);
		dest.writeString(videoTime);
		dest.writeLong(videoSize);
		dest.writeInt(fairType);
		dest.writeInt(filtertype);
		dest.writeLong(gifStartTime);
		dest.writeLong(gifEndtTime);
		dest.writeString(musicUrl);
		dest.writeString(videoId);
	}

	@Override
	public int describeContents() {
		// Returns 0 because only strings and numbers are written and no file descriptors.
		return 0;
	}

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds a VideoInfo from a
	 * Parcel, so it must stay public, static and final.
	 */
	public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
		@Override
		public VideoInfo createFromParcel(Parcel in) {
			return new VideoInfo(in);
		}

		@Override
		public VideoInfo[] newArray(int size) {
			return new VideoInfo[size];
		}
	};

	public String getVideoFile() {
		return videoFile;
	}

	public void setVideoFile(String videoFile) {
		this.videoFile = videoFile;
	}

	public String getCoverFile() {
		return coverFile;
	}

	public void setCoverFile(String coverFile) {
		this.coverFile = coverFile;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getVideoMD5() {
		return videoMD5;
	}

	public void setVideoMD5(String videoMD5) {
		this.videoMD5 = videoMD5;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getCoverMD5() {
		return coverMD5;
	}

	public void setCoverMD5(String coverMD5) {
		this.coverMD5 = coverMD5;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getVideoTime() {
		return videoTime;
	}

	public void setVideoTime(String videoTime) {
		this.videoTime = videoTime;
	}

	public long getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(long videoSize) {
		this.videoSize = videoSize;
	}

	public int getFairType() {
		return fairType;
	}

	/**
	 * Stores the boolean as 1 for true and 0 for false, so setFairTtype(true) makes getFairType()
	 * return 1.
	 */
	public void setFairTtype(boolean useBeauty) {
		this.fairType = useBeauty ? 1 : 0;
	}

	public int getFiltertype() {
		return filtertype;
	}

	/**
	 * Uses the same 1/0 mapping as the beauty flag, so setFiltertype(false) stores 0.
	 */
	public void setFiltertype(boolean useFilter) {
		this.filtertype = useFilter ? 1 : 0;
	}

	public long getGifStartTime() {
		return gifStartTime;
	}

	public void setGifStartTime(long gifStartTime) {
		this.gifStartTime = gifStartTime;
	}

	public long getGifEndtTime() {
		return gifEndtTime;
	}

	public void setGifEndtTime(long gifEndtTime) {
		this.gifEndtTime = gifEndtTime;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public void setMusicUrl(String musicUrl) {
		this.musicUrl = musicUrl;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	@Override
	public String toString() {
		// Leaves out the MD5 values, the beauty and filter flags, the cover times and the music
		// URL, so log output does not show them.
		return "VideoInfo{videoFile='" + videoFile + "', coverFile='" + coverFile + "', videoUrl='" + videoUrl
				+ "', coverUrl='" + coverUrl + "', width='" + width + "', height='" + height + "', videoTime='"
				+ videoTime + "', videoSize=" + videoSize + ", videoId='" + videoId + "'}";
	}
}
