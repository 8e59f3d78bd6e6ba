/*
 * Carries a welfare task's id, icon URLs, time limit and jump URL, and chooses which icon to show.
 * getIconUrl uses the GIF URL when one is asked for, and otherwise uses the static icon.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveWelfareInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String taskId;
    public String icon;
    public String iconGif;
    public String timeLimit;
    public String jumpUrl;


    /**
     * 获取图标图片的url
     *
     * @param isGif 是否是gif
     * @return 图标的资源链接
     */
    public String getIconUrl(boolean isGif) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isGif ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60868, new Class[]{boolean.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String iconUrl = null;
        if (isGif) {
            iconUrl = iconGif;
        }
        // This check is also reached when isGif is false, because iconUrl is still null then. For
        // example, isGif true with an empty iconGif returns icon.
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = icon;
        }
        return iconUrl;
    }
}
