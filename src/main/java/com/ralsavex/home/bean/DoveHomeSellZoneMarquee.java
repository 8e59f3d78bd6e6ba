/*
 * Carries a marquee line's text and raw icon URL. getIconUrl converts the raw URL through
 * ImageUtils.toImageUrl and caches the result in icon.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.ImageUtils;

public class DoveHomeSellZoneMarquee{
    public static ChangeQuickRedirect changeQuickRedirect;

    public String desc;

    public String iconUrl;

    //圖標
    private String icon;

    public String getIconUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28225, new Class[0], String.class);
        if(proxyResult.isSupported){
            return (String)proxyResult.result;
        }
        // The conversion runs only while icon is null, so later changes to iconUrl are not
        // reflected, and a null conversion result is attempted again on the next call.
        if (icon == null) {
            icon = ImageUtils.toImageUrl(iconUrl);
        }
        return icon;
    }
}
