/*
 * Holds a home short-video entry: its jump URL and a GIF URL, with getGifUrl returning the GIF URL
 * passed through ImageUtils.formatUrl.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

public class HomeShortVideo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String jumpUrl;
    public String gifUrl;
    private String cGifUrl;

    public String getGifUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28246, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            // Formats once and caches the result in cGifUrl, so later changes to the public gifUrl
            // are not seen; a null result is recomputed on the next call.
            if (this.cGifUrl == null) {
                this.cGifUrl = ImageUtils.formatUrl(this.gifUrl, 100);
            }

            return this.cGifUrl;
        }
    }
}
