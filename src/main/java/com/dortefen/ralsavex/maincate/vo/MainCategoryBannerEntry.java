/*
 * Holds one header banner of the main category page and decides when two banners count as the
 * same. equals compares the image, go URL, publish count, post name, post id and background image
 * as strings. It compares the jump URL through isJumpUrlSame, which tolerates differing suMetric
 * values. The iPhoneX and activity background images do not take part. Each method first asks
 * PatchProxy, and a supported patch result skips the rest.
 */
package com.dortefen.ralsavex.maincate.vo;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 描述: 主分类页头部Banner数据实体
 */
@Deprecated
public class MainCategoryBannerEntry {
    /**
     * Hot-patch hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String postId;
    private String postName;
    private String imageUrl;
    private String goUrl;
    private String publishNum;

    private String jumpUrl;

    private String bgImgUrl; //背景图
    private String iPhoneXBgImgUrl; //iPhoneX 全面屏背景图
    private String actBgImgUrl; //活动背景图

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getImageUrl() {
        // Null reads as "", so when another entry's equals calls this getter it sees "" rather
        // than null for this field.
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    /**
     * Never returns null; a missing value reads as "". isJumpUrlSame gets both entries' values
     * from this getter.
     */
    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getiPhoneXBgImgUrl() {
        return iPhoneXBgImgUrl;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 14208, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The same reference returns true at once; null or any other type falls through to false.
        if (obj == this) return true;

        if (obj instanceof MainCategoryBannerEntry) {
            MainCategoryBannerEntry secListEntry = (MainCategoryBannerEntry) obj;
            if (StringUtils.isEqual(this.imageUrl, secListEntry.getImageUrl())
                    && StringUtils.isEqual(this.goUrl, secListEntry.getGoUrl())
                    && StringUtils.isEqual(this.publishNum, secListEntry.getPublishNum())
                    && StringUtils.isEqual(this.postName, secListEntry.getPostName())
                    && StringUtils.isEqual(this.postId, secListEntry.getPostId())
                    && isJumpUrlSame(getJumpUrl(), secListEntry.getJumpUrl())
                    && StringUtils.isEqual(this.bgImgUrl, secListEntry.getBgImgUrl())
            ) {
                return true;
            }
        }

        return false;
    }

    private boolean isJumpUrlSame(String localJumpUrl, String otherJumpUrl) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localJumpUrl, otherJumpUrl}, this, changeQuickRedirect, false, 14209, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (localJumpUrl != null && otherJumpUrl != null) {
            // The substring test is on the raw text, so suMetric anywhere in both strings, whether
            // outer or inside the still-encoded inner URL, enters the parsed path.
            if (localJumpUrl.contains("suMetric") && otherJumpUrl.contains("suMetric")) {
                Uri localJumpUri = Uri.parse(localJumpUrl);
                Uri otherJumpUri = Uri.parse(otherJumpUrl);

                String localUrlParam = localJumpUri.getQueryParameter("url");
                String otherUrlParam = otherJumpUri.getQueryParameter("url");

                // Unless both sides have a non-empty url value, plain string equality of the whole
                // jump URLs decides.
                if (TextUtils.isEmpty(localUrlParam) || TextUtils.isEmpty(otherUrlParam)) { //非url字段
                    return localJumpUrl.equals(otherJumpUrl);
                } else {
                    String localDecodeUrl = Uri.decode(localUrlParam);
                    String otherDecodeUrl = Uri.decode(otherUrlParam);
                    Uri localDecodeUri = Uri.parse(localDecodeUrl);
                    Uri otherDecodeUri = Uri.parse(otherDecodeUrl);
                    String localTempMetricValue = localDecodeUri.getQueryParameter("suMetric");
                    String otherTempMetricValue = otherDecodeUri.getQueryParameter("suMetric");
                    // When either inner URL lacks suMetric, the decoded inner URLs must match
                    // exactly.
                    if (localTempMetricValue == null || otherTempMetricValue == null) {
                        return localDecodeUrl.equals(otherDecodeUrl);
                    } else {
                        // replace drops each literal suMetric=value occurrence but leaves the
                        // neighbouring & or ?, so the remaining separators must line up on both
                        // sides.
                        String formatLocalDecodeUrl = localDecodeUrl.replace("suMetric=" + localTempMetricValue, "");
                        String formatOtherDecodeUrl = otherDecodeUrl.replace("suMetric=" + otherTempMetricValue, "");
                        return formatLocalDecodeUrl.equals(formatOtherDecodeUrl);
                    }
                }
            } else {
                return localJumpUrl.equals(otherJumpUrl);
            }
        } else {
            // Reached only when at least one argument is null, which equals never passes because
            // getJumpUrl returns "" for null; the result is true only when both are null.
            return localJumpUrl == otherJumpUrl;
        }
    }

    public String getActBgImgUrl() {
        return actBgImgUrl;
    }
}
