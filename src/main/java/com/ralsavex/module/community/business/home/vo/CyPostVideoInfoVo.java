/*
 * Describes a post's video: play and cover URLs, size, md5 strings, recording time and dimensions,
 * all kept as strings. playStatus is the only mutable state, set through setPlayStatus and read by
 * isVideoPause. getPicUrl passes the cover through UIImageUtils with
 * ShortVideoConfig2.largeSizePx. isRenderModeFullFillScreen decides the render mode from the
 * height to width ratio. PatchProxy may replace the result of either derived method.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.shortvideo.config.ShortVideoConfig2;
import app.util.impl.UtilRegistry;

public class CyPostVideoInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * height
     */
    private String height;
    /**
     * jumpUrl
     */
    private String jumpUrl;
    /**
     * picUrl
     */
    private String picUrl;
    /**
     * picmd5
     */
    private String picmd5;

    /**
     * 播放状态，1 为暂停
     */
    public int playStatus;
    /**
     * recordTime
     */
    private String recordTime;
    /**
     * videoSize
     */
    private String videoSize;
    /**
     * videoUrl
     */
    private String videoUrl;
    /**
     * videomd5
     */
    private String videomd5;
    /**
     * width
     */
    private String width;

    public String getHeight() {
        return height;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53964, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the raw picUrl passed through UIImageUtils.getImageUrl together with
        // largeSizePx, rather than the stored value.
        return UIImageUtils.getImageUrl(picUrl, ShortVideoConfig2.largeSizePx);
    }

    public String getPicmd5() {
        return picmd5;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideomd5() {
        return videomd5;
    }

    public String getWidth() {
        return width;
    }

    /**
     * A blank height or width counts as full fill. It returns false only when both parse, width is
     * not 0 and height / width is below rateScale.
     */
    public boolean isRenderModeFullFillScreen() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53965, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (UtilRegistry.string().isNullOrEmpty(height, true) || UtilRegistry.string().isNullOrEmpty(width, true)) {
            return true;
        } else {
            int h = UtilRegistry.parse().parseInt(height);
            int w = UtilRegistry.parse().parseInt(width);
            // height / width ratio at or above which the video fills the screen
            double rateScale = 1.6666666666666667;
            // A zero width returns true before the division.
            if (w == 0) {
                return true;
            }
            // For height 1920 and width 1080 the ratio is about 1.78, at or above rateScale, so
            // the result is true. For 1080 by 1080 it is 1.0, so the result is false.
            if ((h * 1.0) / w * 1.0 < rateScale) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only playStatus 1 means paused. Any other value, including the default 0, reads as not
     * paused.
     */
    public boolean isVideoPause() {
        return 1 == this.playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
