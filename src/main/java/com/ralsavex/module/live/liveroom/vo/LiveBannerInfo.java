/*
 * Describes one banner: its type, jump URL, picture and size, with the sizes held as strings.
 * Width and height are parsed to ints on first request, and the full image URL is derived from
 * pic; each result is cached in its own field. isValid builds on those getters, so a banner counts
 * only when both sizes are positive and a picture is set.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveBannerInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String type;
    public String goUrl;
    private String pic;
    private String intactPic;
    private String width;
    private String height;

    private int intWidth;
    private int intHeight;

    public int getHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60727, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only a positive value is kept, so an unparsable or non-positive height is parsed again
        // on every call.
        if (intHeight <= 0) {
            intHeight = AppUtils.parseUtil().parseInt(height, 0);
        }
        return intHeight;
    }

    public String getIntactPic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60725, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Derived from pic on first use. setPic does not clear it, so once it is filled a later
        // pic is ignored.
        if (TextUtils.isEmpty(intactPic)) {
            intactPic = UIImageUtils.convertImageUrl(pic, 0);
        }
        return intactPic;
    }

    public int getWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60726, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same caching rule as getHeight. setWidth does not reset intWidth, so after a positive
        // width is cached, a new width string has no effect.
        if (intWidth <= 0) {
            intWidth = AppUtils.parseUtil().parseInt(width, 0);
        }
        return intWidth;
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60728, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Calling the getters here also fills the int caches.
        return getWidth() > 0 && getHeight() > 0 && !TextUtils.isEmpty(pic);
    }

    public void setGoUrl(String url) {
        goUrl = url;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
