/*
 * Holds one sell-zone marquee entry: an icon URL, a description and a list of descriptions, with
 * getIconUrl returning the formatted icon URL.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

import java.util.List;

public class JetHomeSellZoneMarquee {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String icon;

    public String iconUrl;
    public String desc;
    public List<String> descList;

    public String getIconUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28251, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            // Formats iconUrl through ImageUtils.formatUrl on the first call and caches it in
            // icon. A later change to the public iconUrl is not picked up, while a null result is
            // recomputed on each call.
            if (this.icon == null) {
                this.icon = ImageUtils.formatUrl(this.iconUrl);
            }

            return this.icon;
        }
    }
}
