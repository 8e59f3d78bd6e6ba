/*
 * Holds a home tab's three image addresses and its GIF playback state. isImgTabType reports an
 * image tab only when both the selected and the unselected icon addresses pass the non-empty
 * check. The one-argument setGifPlaying forwards to the two-argument form with the repeat value.
 * Both of these methods first offer the call to a hot-patch redirect through PatchProxy, and they
 * return early, or return the patch's value, when it reports isSupported.
 */
package com.ralsavex.uilib.tablayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

/**
 * 首页tab数据封装
 */
public class HomeTabVo {

    public static final int GIF_PLAY_TIMES_ONCE = 1; //gif图仅播放1次
    public static final int GIF_PLAY_TIMES_REPEAT = -1; //gif图循环播放模式

    /**
     * Static hook passed to the PatchProxy.proxy calls in this class; when the result is not
     * marked supported, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * gif图地址
     */
    private String gifImgUrl;
    /**
     * 选中时的图标地址
     */
    private String selectedImgUrl;

    /**
     * 未选中时的图标地址
     */
    private String unSelectImgUrl;

    /**
     * gif动画播放状态
     */
    private volatile boolean gifPlaying;

    /**
     * gif播放次数
     */
    private int gifPlayTimes;

    public String getGifImgUrl() {
        return gifImgUrl;
    }

    public String getSelectedImgUrl() {
        return selectedImgUrl;
    }

    public String getUnSelectImgUrl() {
        return unSelectImgUrl;
    }

    public boolean isGifPlaying() {
        return gifPlaying;
    }

    public boolean isImgTabType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92653, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both checks must pass, so a tab with only one of the two addresses set is not an image
        // tab.
        return !UtilRegistry.getStringUtil().isNullOrEmpty(getSelectedImgUrl(), true) && !UtilRegistry.getStringUtil().isNullOrEmpty(getUnSelectImgUrl(), true);
    }

    public void setGifImgUrl(String gifImgUrl) {
        this.gifImgUrl = gifImgUrl;
    }

    public void setGifPlaying(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 92654, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // -1 equals GIF_PLAY_TIMES_REPEAT, so starting playback through this overload selects
        // looping.
        setGifPlaying(z, -1);
    }

    public void setSelectedImgUrl(String str) {
        this.selectedImgUrl = str;
    }

    public void setUnSelectImgUrl(String str) {
        this.unSelectImgUrl = str;
    }

    public void setGifPlaying(boolean gifPlaying, int playTimes) {
        this.gifPlaying = gifPlaying;
        // The count is kept only when playback starts; stopping leaves the last count in
        // gifPlayTimes.
        if (gifPlaying) {
            this.gifPlayTimes = playTimes;
        }
    }
}
