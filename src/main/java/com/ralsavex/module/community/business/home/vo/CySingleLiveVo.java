/*
 * Holds one live stream card: cover, title, live and jump URLs, and a status text and icon. Only
 * the cover is transformed, by getCover, which passes it through UIImageUtils with
 * ShortVideoConfig2.mediumSizePx. Robust's PatchProxy may replace that result.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.config.ShortVideoConfig2;

public class CySingleLiveVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * pic Url
     */
    private String cover;
    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * liveUrl
     */
    private String liveUrl;

    /**
     * statusDesc
     */
    private String statusContent;
    /**
     * statusImg
     */
    private String statusIcon;
    /**
     * title
     */
    private String title;

    public String getCover() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53967, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses mediumSizePx, while CyPostVideoInfoVo.getPicUrl uses largeSizePx for its cover.
        return UIImageUtils.getImageUrl(cover, ShortVideoConfig2.mediumSizePx);
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public String getTitle() {
        return title;
    }
}
