/*
 * Collects everything one share needs: texts, links, an image given as a URL, a local path or a
 * Bitmap, a location, a log parameter and the target platform. The getters for imageUrl, url and
 * mMusicUrl pass the stored value through UrlUtils.formatUrl on every call; the other getters
 * return fields as stored. setUrl also overwrites siteUrl, so a different siteUrl must be set
 * after setUrl. Some fields start with defaults: comment is "分享", latitude and longitude are -1,
 * and logParam is empty.
 */
package com.ralsavex.base.share.model;

import android.graphics.Bitmap;
import android.support.annotation.Keep;

import com.ralsavex.baselib.UrlUtils;

/**
 * 要分享的Vo
 * 分享可分享的内容, 返回的平台分享数据都以这个为基础
 */
@Keep
public final class ShareInfo {

    /**
     * Constant returned by getSite; no setter changes it.
     */
    private static final String site = "示例";
    /**
     * sharePlatform 调用的是平台分享，其他的则是 三方分享组件 类型
     */
    private SharePlatform sharePlatform;

    /**
     * 分享描述(语音播报)
     */
    private String text;

    /**
     * 标题
     */
    private String title;

    /**
     * 缩略图url(图片或网络)
     */
    private String imageUrl;

    /**
     * 分享连接url
     */
    private String url;

    /**
     * 小程序的分享
     */
    private String siteUrl;

    /**
     * 分享落地页是否拼上前缀
     */
    private boolean mNotNeedTitlePrex;
    /**
     * 分享的二维码信息（内容）
     */
    private Bitmap mShareBitMap;
    /*
     * 分享类型
     */
    private int mShareType;

    /*
     *实际跳转的小程序连接
     */
    private String mTitleUrl;

    /**
     * wap分享，海报分享等借用小程序，此链接为数据的跳转链接
     */
    private String mMusicUrl;

    /**
     * 分享图片的本地路径
     */
    private String imagePath;

    /**
     * 分享的评论
     */
    private String comment = "分享";

    /**
     * 分享的纬度
     */
    private float latitude = -1;

    /**
     * 分享的经度
     */
    private float longitude = -1;

    /**
     * 分享时需要添加的日志参数
     */
    private String logParam = "";

    /**
     * 根据页面的GoBack参数跳回该页面
     */
    private String jsCallback;

    /**
     * 是否需要在title拼上前缀
     * false:拼上该字段
     * true:不拼上该字段
     */
    public boolean isNotNeedTittlePrex() {
        return mNotNeedTitlePrex;
    }

    /**
     * 摘要
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 标题
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 图片url地址
     */
    public String getImageUrl() {
        // Formatting happens on read, not when the value is set, so the field keeps the raw value
        // passed to setImageUrl.
        return UrlUtils.formatUrl(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 分享连接url
     */
    public String getUrl() {
        return UrlUtils.formatUrl(url);
    }

    public void setUrl(String url) {
        // Also copies url into siteUrl. A value given to setSiteUrl before this call is replaced.
        this.url = url;
        this.siteUrl = url;
    }

    public void setLogParam(String logParam) {
        this.logParam = logParam;
    }

    public String getLogParam() {
        // Starts as the empty string rather than null, so a caller can append it without a null
        // check unless null was set.
        return logParam;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public Bitmap getmShareBitMap() {
        return mShareBitMap;
    }

    /**
     * Keeps a reference to the given Bitmap; this class neither copies nor recycles it.
     */
    public void setmShareBitMap(Bitmap mShareBitMap) {
        this.mShareBitMap = mShareBitMap;
    }

    public int getmShareType() {
        return mShareType;
    }

    public void setmShareType(int mShareType) {
        this.mShareType = mShareType;
    }

    public String getmTitleUrl() {
        return mTitleUrl;
    }

    public void setmTitleUrl(String mTitleUrl) {
        this.mTitleUrl = mTitleUrl;
    }

    public String getmMusicUrl() {
        // Formatted like the image and share URLs, whereas mTitleUrl and siteUrl are returned
        // unformatted.
        return UrlUtils.formatUrl(mMusicUrl);
    }

    public void setmMusicUrl(String mMusicUrl) {
        this.mMusicUrl = mMusicUrl;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    /**
     * 分享的纬度
     *
     * @return float
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * 分享的经度
     *
     * @return float
     */
    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    /**
     * 分享的评论
     *
     * @return String
     */
    public String getComment() {
        // Returns "分享" until setComment is called; setComment(null) makes this return null.
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 分享图片的本地路径
     *
     * @return String
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(SharePlatform sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

}
