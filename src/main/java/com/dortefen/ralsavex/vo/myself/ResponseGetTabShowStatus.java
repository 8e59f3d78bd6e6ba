/*
 * Holds tab visibility flags as "1"/"0" strings and exposes them as booleans. Readers compare
 * against "1", so a null, missing or other value means false. The two setters write back "1" or
 * "0", so a value set and then read comes back the same.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ResponseGetTabShowStatus {
    @Keep
    private String hasCheckTab;
    /**
     * Gson fills this field from the JSON key hasHappyGivenTab instead of from the field name.
     */
    @SerializedName("hasHappyGivenTab")
    private String hasFreeSendTab;
    @Keep
    private String hasCommunityTab;
    private String hasPriceless;
    private String hasZhuanVideoTab;
    private String hasPublishGiftTab;
    private String hasPostAndVideoTab;
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isFreeSendTab() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33376, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(hasFreeSendTab);
    }

    public boolean isPriceless() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33377, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(hasPriceless);
    }

    /**
     * For example, setPriceless(true) stores "1", so isPriceless() then returns true unless a
     * patch overrides it.
     */
    public void setPriceless(boolean priceless) {
        hasPriceless = priceless ? "1" : "0";
    }

    public void setZhuanVideoTab(boolean isZhuanVideoTab) {
        hasZhuanVideoTab = isZhuanVideoTab ? "1" : "0";
    }

    public boolean hasZhuanVideoTab() {
        return "1".equals(hasZhuanVideoTab);
    }

    public boolean hasPublishGiftTab() {
        return "1".equals(hasPublishGiftTab);
    }

    public boolean hasPostAndVideoTab() {
        return "1".equals(hasPostAndVideoTab);
    }
}
