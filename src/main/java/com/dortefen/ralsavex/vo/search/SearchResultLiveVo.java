/*
 * Holds the data for a live-stream card in search results: avatar, jump link, cover and status
 * images, view count text, titles, a discount icon list and a user name. The class offers getters
 * only and never assigns its own fields, so each one keeps whatever value it was filled with, or
 * null.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class SearchResultLiveVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String portrait; //用户头像

    private String jumpUrl;//跳转地址

    private String cover;//封面图

    private String statusPic;//状态图

    /**
     * The view count is already text, so no number formatting happens here.
     */
    private String watchCountStr;//浏览量

    private String title;//标题

    private String subTitle;//副标题

    private List<SearchResultLiveDiscountInfoVo> discountList;//Icon列表

    private String userName;

    public String getPortrait() {
        return portrait;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getStatusPic() {
        return statusPic;
    }

    public String getWatchCountStr() {
        return watchCountStr;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Returns the stored list itself, which may be null, so callers should check before iterating.
     */
    public List<SearchResultLiveDiscountInfoVo> getDiscountList() {
        return discountList;
    }

    public String getUserName() {
        return userName;
    }
}
