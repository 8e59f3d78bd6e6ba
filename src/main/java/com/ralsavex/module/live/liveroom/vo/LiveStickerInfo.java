/*
 * Sticker data that converts between the server form, which uses whole-number percentage strings,
 * and the local form, which uses float pixel sizes and a centre point. convertToNative copies
 * content into the lazily created PublishImageUploadEntity as both upload URL and local path, then
 * computes pixel geometry for a shown sticker. convertToServer goes the other way: it takes
 * content back from the entity's uploadUrl and turns the pixel geometry back into truncated
 * percentages. Both conversions need the same screen size for a round trip to land near its start.
 * Most methods first ask PatchProxy and return its result when isSupported is true.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imageupload.vo.PublishImageUploadEntity;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.framework.debug.log.api.util.LogUtil;
import com.ralsavex.util.common.AppUtils;

/**
 * Description：贴纸VO
 */
@Keep
public class LiveStickerInfo {
    /**
     * Patch hook passed to every PatchProxy.proxy call; each call also passes its own method id,
     * such as 60783.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Centre position as a percentage of screen width (X) and screen height (Y); for example "50"
     * on a 1080-wide screen gives centreX 540.
     */
    private String pointXPer;
    private String pointYPer;
    /**
     * 在该屏幕宽度中的百分比
     * <br>e.g.   50   表示占比为：50%
     */
    private String widthInScreen;
    /**
     * Height as a percentage of width: "150" with width 300 gives height 450.
     */
    private String hwRatio;

    /**
     * Only "1" counts as shown; isUsed compares against key_used, so any other value means hidden.
     */
    private String isShow = "0";
    private float width;
    private float height;
    /**
     * Stays at -1 until convertToNative or a setter assigns a real position.
     */
    private float centreX = -1;
    private float centreY = -1;
    /**
     * Server image URL; convertToServer overwrites it with the entity's uploadUrl.
     */
    private String content;
    private PublishImageUploadEntity entity;
    /**
     * Cached sized URL, filled on the first getIntactImageUrl call.
     */
    private String intactImageUrl;

    private static final String key_used = "1";
    private static final String key_unused = "0";

    /**
     * 服务器数据转本地使用的数据结构
     *
     * @param screenWidth  屏幕宽度
     * @param screenHeight 屏幕高度
     */
    public void convertToNative(int screenWidth, int screenHeight) {
        if (PatchProxy.proxy(new Object[]{screenWidth, screenHeight}, this, changeQuickRedirect, false, 60783, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        // 服务器数据里是同一个字段，这里保存两份
        setUploadUrl(content);
        setLocalImagePath(content);
        // Hidden stickers keep their current width, height and centre; with defaults these are 0
        // and -1.
        if (isUsed()) {
            // Width must be set before height, because height reads the new width: widthInScreen
            // "30" on 1080 gives 324.0, and hwRatio "150" then gives 486.0.
            setWidth(AppUtils.parseUtil().parseInt(widthInScreen) * screenWidth / 100f);
            setHeight(width * AppUtils.parseUtil().parseInt(hwRatio) / 100f);
            setCentreX(screenWidth * AppUtils.parseUtil().parseInt(pointXPer) / 100f);
            setCentreY(screenHeight * AppUtils.parseUtil().parseInt(pointYPer) / 100f);
        }
        // toString calls getIntactImageUrl, so logging can fill the intactImageUrl cache as a side
        // effect.
        LogUtil.logFormat("LiveStickerInfo#convertToNative %s , screenWidth = %s , screenHeight = %s", toString(), screenWidth, screenHeight);
    }

    /**
     * 本地使用的数据结构转服务器数据
     *
     * @param screenWidth  屏幕宽度
     * @param screenHeight 屏幕高度
     */
    public void convertToServer(int screenWidth, int screenHeight) {
        if (PatchProxy.proxy(new Object[]{screenWidth, screenHeight}, this, changeQuickRedirect, false, 60784, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rewrites isShow as exactly "1" or "0".
        setUsed(key_used.equals(isShow));
        setContent(getImageEntity().uploadUrl);
        // The width check prevents a division by zero for hwRatio. The int casts truncate, so
        // width 325 on 1080 gives 30.09, which is stored as "30".
        if (isUsed() && width > 0) {
            widthInScreen = String.valueOf((int) (width * 100f / screenWidth));
            hwRatio = String.valueOf((int) (height * 100f / width));
            pointXPer = String.valueOf((int) (centreX * 100f / screenWidth));
            pointYPer = String.valueOf((int) (centreY * 100f / screenHeight));
        }
        LogUtil.logFormat("LiveStickerInfo#convertToServer %s , screenWidth = %s , screenHeight = %s", toString(), screenWidth, screenHeight);
    }

    public boolean isLegal() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60782, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Valid only with a non-empty image URL and a positive height-to-width ratio.
        return !TextUtils.isEmpty(content) && AppUtils.parseUtil().parseInt(hwRatio) > 0;
    }

    public PublishImageUploadEntity getImageEntity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60785, new Class[0], PublishImageUploadEntity.class);
        if (proxyResult.isSupported) {
            return (PublishImageUploadEntity) proxyResult.result;
        }
        // Creates the entity on first use, so the unpatched path never returns null and both URL
        // setters share one object.
        if (entity == null) {
            entity = new PublishImageUploadEntity();
        }
        return entity;
    }

    /**
     * 是否使用
     */
    public boolean isUsed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60786, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return key_used.equals(isShow);
    }

    public void setUsed(boolean isUsed) {
        this.isShow = isUsed ? key_used : key_unused;
    }

    public void setLocalImagePath(String localImagePath) {
        if (PatchProxy.proxy(new Object[]{localImagePath}, this, changeQuickRedirect, false, 60787, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        getImageEntity().localImagePath = localImagePath;
    }

    private void setUploadUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60788, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        getImageEntity().uploadUrl = url;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getCentreX() {
        return centreX;
    }

    public void setCentreX(float centreX) {
        this.centreX = centreX;
    }

    public float getCentreY() {
        return centreY;
    }

    public void setCentreY(float centreY) {
        this.centreY = centreY;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPointXPer() {
        return pointXPer;
    }

    public String getPointYPer() {
        return pointYPer;
    }

    public String getWidthInScreen() {
        return widthInScreen;
    }

    public String getHwRatio() {
        return hwRatio;
    }

    public String getIsShow() {
        return isShow;
    }

    /**
     * 没有就按1280尺寸创建一个，有就直接返回
     */
    public String getIntactImageUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60789, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The cache is built only while empty; a later change to uploadUrl does not refresh it.
        if (TextUtils.isEmpty(intactImageUrl)) {
            // 1280 is the requested image size.
            intactImageUrl = UIImageUtils.getSizedImageUrl(getImageEntity().uploadUrl, 1280);
        }
        return intactImageUrl;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60790, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "LiveStickerInfo{" +
                "pointXPer=" + pointXPer +
                ", pointYPer=" + pointYPer +
                ", widthInScreen=" + widthInScreen +
                ", hwRatio=" + hwRatio +
                ", isShow='" + isShow + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", centreX=" + centreX +
                ", centreY=" + centreY +
                ", intactImageUrl='" + getIntactImageUrl() + '\'' +
                '}';
    }
}
