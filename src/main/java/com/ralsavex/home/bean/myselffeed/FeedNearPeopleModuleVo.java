/*
 * Carries the nearby-people card: a title, avatar list, marquee lines, a count, two background
 * images, a jump link and the page, index and metric values that FeedItemVo reads for type "4".
 * The authorization flag is stored as a string. isAuthorization turns it into a boolean and first
 * goes through the Robust proxy, while every other accessor reads or writes its field directly.
 */
package com.ralsavex.home.bean.myselffeed;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FeedNearPeopleModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    private List<String> userPhotos;
    private List<MarqueeInfoVo> marqueeInfo;
    private String desc;
    /**
     * The count is stored as text, so nothing here checks that it is numeric.
     */
    private String nearCount;
    /**
     * getIsAuthorization returns this raw string, and isAuthorization converts it to a boolean.
     */
    private String isAuthorization;
    private String bgImage;
    private String unBgImage;
    private String jumpUrl;
    private String goodsPage;
    private String goodsIndex;
    private String metric;

    public String getTitle() {
        return title;
    }

    public List<String> getUserPhotos() {
        return userPhotos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserPhotos(List<String> userPhotos) {
        this.userPhotos = userPhotos;
    }

    public List<MarqueeInfoVo> getMarqueeInfo() {
        return marqueeInfo;
    }

    public void setMarqueeInfo(List<MarqueeInfoVo> marqueeInfo) {
        this.marqueeInfo = marqueeInfo;
    }

    public String getMetric() {
        return metric;
    }

    public String getGoodsIndex() {
        return goodsIndex;
    }

    public String getGoodsPage() {
        return goodsPage;
    }

    public String getNearCount() {
        return nearCount;
    }

    public String getIsAuthorization() {
        return isAuthorization;
    }

    /**
     * True only for exactly "1". Null, "0", "true" or " 1" all give false, unless a Robust patch
     * supplies the result.
     */
    public boolean isAuthorization() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40403, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return "1".equals(isAuthorization);
    }

    public void setIsAuthorization(String isAuthorization) {
        this.isAuthorization = isAuthorization;
    }

    public String getUnBgImage() {
        return unBgImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setUnBgImage(String unBgImage) {
        this.unBgImage = unBgImage;
    }

    public void setNearCount(String nearCount) {
        this.nearCount = nearCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A non-static inner class, so every instance must be built with an enclosing
     * FeedNearPeopleModuleVo.
     */
    public class MarqueeInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getDesc() {
            return desc;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        private String desc;
        private String userPhoto;
    }
}
