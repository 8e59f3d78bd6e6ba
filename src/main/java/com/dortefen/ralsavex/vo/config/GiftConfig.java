/*
 * Describes the gift feature's entry: a show flag plus five page addresses for the published,
 * sold, bought, wanted and off-shelf lists. getDefaultGiftConfig builds an instance whose flag
 * comes from shared preferences and whose addresses are fixed pages. isShowGiftState turns the
 * flag string into a boolean. Setters let callers replace any value after construction. Both
 * methods that compute something first ask the Robust PatchProxy whether a hot patch supplies the
 * result.
 */
package com.dortefen.ralsavex.vo.config;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

@Keep
public class GiftConfig {
    /**
     * Written by the Robust runtime; while it stays null, the PatchProxy calls below fall through
     * to the method bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 是否显示入口
    private String showState;
    // 发布的赠送页地址
    private String publishGift;
    // 卖出的赠送页地址
    private String selledGift;
    // 买到的赠送页地址
    private String buyedGift;
    // 想要的赠送页地址
    private String wantedGift;
    // 下架的赠送页地址
    private String offShelvesGift;


    /**
     * Reads the flag from shared preferences again on every call, so a later stored change is seen
     * by the next call, while the addresses are the same on every call.
     */
    public static GiftConfig getDefaultGiftConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 33034, new Class[0], GiftConfig.class);
        if (result.isSupported) {
            return (GiftConfig) result.result;
        }
        GiftConfig giftConfig = new GiftConfig();
        // Key configGiftConfig falls back to "1", so with nothing stored isShowGiftState returns
        // true; a stored "0" gives false.
        giftConfig.showState = ((SharePreferenceStore) UtilRegistry.sharePreference).getString("configGiftConfig","1");
        // The five addresses point at one page and differ only in their type query value.
        giftConfig.publishGift = "https://m.ralsavex.com/platform/zzappsupport/index.html?type=on-shelves#/enjoygiven/mine";
        giftConfig.selledGift = "https://m.ralsavex.com/platform/zzappsupport/index.html?type=sell#/enjoygiven/mine";
        giftConfig.buyedGift = "https://m.ralsavex.com/platform/zzappsupport/index.html?type=buy#/enjoygiven/mine";
        giftConfig.wantedGift =
                "https://m.ralsavex.com/platform/zzappsupport/index.html?type=want#/enjoygiven/mine";
        giftConfig.offShelvesGift =
                "https://m.ralsavex.com/platform/zzappsupport/index.html?type=off-shelves#/enjoygiven/mine";
        return giftConfig;
    }

    public String getOffShelvesGift() {
        return offShelvesGift;
    }

    public void setOffShelvesGift(String offShelvesGift) {
        this.offShelvesGift = offShelvesGift;
    }

    public String getBuyedGift() {
        return buyedGift;
    }

    public void setBuyedGift(String buyedGift) {
        this.buyedGift = buyedGift;
    }

    public String getPublishGift() {
        return publishGift;
    }

    public void setPublishGift(String publishGift) {
        this.publishGift = publishGift;
    }

    public String getSelledGift() {
        return selledGift;
    }

    public void setSelledGift(String selledGift) {
        this.selledGift = selledGift;
    }

    public String getShowState() {
        return showState;
    }

    public void setShowState(String showState) {
        this.showState = showState;
    }

    public String getWantedGift() {
        return wantedGift;
    }

    public void setWantedGift(String wantedGift) {
        this.wantedGift = wantedGift;
    }


    /**
     * Only the exact string "1" counts as shown; null, "0", " 1" or "true" all give false, and
     * calling equals on the literal avoids a null dereference.
     */
    public boolean isShowGiftState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33033, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(this.showState);
    }
}
