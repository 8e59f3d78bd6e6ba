/*
 * Models a live card in the home feed: user info plus a nested live-info object with cover, title,
 * status and video and jump URLs. getMetric reads the metric from the nested object, and the
 * Robust PatchProxy can take over the call.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CyHomeLiveCardVo {
    /**
     * getMetric passes this static field to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isReported;

    private CyHomeUserInfo userInfo;

    private LiveInfoVo liveInfo;

    public LiveInfoVo getLiveInfo() {
        return liveInfo;
    }

    /**
     * Returns "" when liveInfo is null. If liveInfo exists but its metric is null, it returns
     * null, so callers still have to handle null.
     */
    public String getMetric() {
        // When the proxy result reports isSupported, its value is cast to String and returned, and
        // the normal body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53949, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: liveInfo null gives "". liveInfo with metric "m1" gives "m1".
        return liveInfo == null ? "" : liveInfo.getMetric();
    }

    public CyHomeUserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setLiveInfo(LiveInfoVo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public void setUserInfo(CyHomeUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Only has getters, so none of its fields can be set through the methods shown here.
     */
    public static class LiveInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String videoUrl;

        private String jumpUrl;

        private String metric;

        private String cover;

        private String title;

        private String statusContent;

        private String statusIcon;

        public String getCover() {
            return cover;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMetric() {
            return metric;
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

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
