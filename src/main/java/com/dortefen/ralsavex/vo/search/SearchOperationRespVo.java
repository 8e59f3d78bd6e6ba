/*
 * Holds a search operation block: a web-view flag, the web view's URL, a business line, the width
 * and height of its aspect ratio, and a banner list. All values stay in the form received; the
 * getters and setters only read and write fields, with no parsing or checks.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.List;

@Keep
public class SearchOperationRespVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否展示 webview
     */
    private String isWebview;

    /**
     * webViewUrl
     */
    private String wvUrl;

    /**
     * bizLine
     */
    private String bizLine;

    /**
     * webview 宽高比（宽）
     */
    private String wvWidth;

    /**
     * webview 宽高比（高）
     */
    private String wvHeight;

    /**
     * bannerItems
     */
    private List<BannerVo> bannerList;

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    public String getBizLine() {
        return bizLine;
    }

    public String getIsWebview() {
        return isWebview;
    }

    public String getWvHeight() {
        return wvHeight;
    }

    public String getWvUrl() {
        return wvUrl;
    }

    /**
     * Width and height are separate strings; to form a ratio, a caller must parse both and handle
     * an empty or zero height.
     */
    public String getWvWidth() {
        return wvWidth;
    }

    public void setBannerList(List<BannerVo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBizLine(String bizLine) {
        this.bizLine = bizLine;
    }

    /**
     * Stored as given; the string is not checked against any boolean form.
     */
    public void setIsWebview(String isWebview) {
        this.isWebview = isWebview;
    }

    public void setWvHeight(String wvHeight) {
        this.wvHeight = wvHeight;
    }

    public void setWvUrl(String wvUrl) {
        this.wvUrl = wvUrl;
    }

    public void setWvWidth(String wvWidth) {
        this.wvWidth = wvWidth;
    }
}
