/*
 * Mutable holder for the parameters of one share: title, text, links, image source, location,
 * target platform and the name of a JS callback. Plain getters and setters store and return most
 * values as given. getUrl, getImageUrl and getmMusicUrl instead return what
 * NetWorkConfig.filterNewsHost makes of the stored value on each read. setUrl also writes siteUrl,
 * and comment starts from a fixed default rather than null.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.NetWorkConfig;

/**
 * 分享参数
 * 
 */
public final class ShareInfo {

	private String jsCallback;// 分享结果回调JS函数名称
	/**
	 * Static constant shared by every instance; getSite returns it, and no setter can change it.
	 */
	private static final String site = "\u8f6c\u8f6c";// 网站名称
	private String siteUrl;// 网站地址
	private String title;// 分享标题
	private String url;// 分享链接
	private String text;// 分享内容
	private String imageUrl;// 图片路径
	private String imagePath;// 图片本地地址
	private String comment = "\u5206\u4eab";// 此次分享的备注
	/**
	 * Latitude and longitude stay at -1 until set.
	 */
	private float latitude = -1;// 纬度
	private float longitude = -1;// 经度
	private String logParam = "";

	private boolean mNotNeedTitlePrex; // 是否不需要分享标题前缀
	private String mMusicUrl;
	private int mShareType;
	private String mTitleUrl;
	private Bitmap mShareBitMap; // 分享的图片
	private SharePlatform sharePlatform;//指定分享的平台

	public String getComment() {
		return comment;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getImageUrl() {
		// Filters the stored value through NetWorkConfig.filterNewsHost on every read. mTitleUrl,
		// siteUrl and imagePath, by contrast, come back exactly as set.
		return NetWorkConfig.filterNewsHost(imageUrl);
	}

	public String getJsCallback() {
		return jsCallback;
	}

	public float getLatitude() {
		return latitude;
	}

	public String getLogParam() {
		return logParam;
	}

	public float getLongitude() {
		return longitude;
	}

	public SharePlatform getSharePlatform() {
		return sharePlatform;
	}

	public String getSite() {
		return site;
	}

	public String getSiteUrl() {
		return siteUrl;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return NetWorkConfig.filterNewsHost(url);
	}

	public String getmMusicUrl() {
		return NetWorkConfig.filterNewsHost(mMusicUrl);
	}

	public Bitmap getmShareBitMap() {
		return mShareBitMap;
	}

	public int getmShareType() {
		return mShareType;
	}

	public String getmTitleUrl() {
		return mTitleUrl;
	}

	public boolean isNotNeedTittlePrex() {
		return mNotNeedTitlePrex;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setJsCallback(String jsCallback) {
		this.jsCallback = jsCallback;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setLogParam(String logParam) {
		this.logParam = logParam;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setSharePlatform(SharePlatform sharePlatform) {
		this.sharePlatform = sharePlatform;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
		// Setting the link also overwrites siteUrl, so a separate site URL must be set after
		// setUrl or it is replaced.
		this.siteUrl = url;
	}

	public void setmMusicUrl(String mMusicUrl) {
		this.mMusicUrl = mMusicUrl;
	}

	public void setmShareBitMap(Bitmap mShareBitMap) {
		this.mShareBitMap = mShareBitMap;
	}

	public void setmShareType(int mShareType) {
		this.mShareType = mShareType;
	}

	public void setmTitleUrl(String mTitleUrl) {
		this.mTitleUrl = mTitleUrl;
	}

}
