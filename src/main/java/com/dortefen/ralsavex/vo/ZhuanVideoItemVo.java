/*
 * Describes one video entry with share, status, title and cover fields. Beyond plain accessors, it
 * builds a resized cover URL and reports a failed state.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;
import app.util.TextSpanUtils;

import java.util.List;

public class ZhuanVideoItemVo {

    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private String status;
    private String statusDesc;
    private String createTime;
    private String title;
    private String picUrl;
    private String videoId;

    public String getCreateTime() {
        return createTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns an empty string rather than null when picUrl is null or empty, or when UIImageUtils
     * yields no resized URLs, so callers never get null from it. Otherwise it returns the first
     * resized URL and drops any others. The status bar height is the size argument handed to the
     * resizer.
     */
    public String getVideoCoverUrl(){
        if (TextSpanUtils.isNullOrEmptyString(picUrl)){
            return "";
        }
        List<String> resizedUrls = UIImageUtils.getResizedUrls(picUrl,
                ScreenUtils.getStatusBarHeight());
        if (ListUtils.isEmpty(resizedUrls)){
            return "";
        }
        return resizedUrls.get(0);
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Only status -1 counts as failed here, unlike the post item's 2 and 3, and null yields false.
     */
    public boolean isAuditFailed() {
        return "-1".equals(status);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
