/*
 * Describes the more-live entry: an image, a link and its size. Width and height are halved into
 * dp values on first request and cached.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveMoreLiveInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String img;
    private String url;
    private String width;
    private String height;

    /**
     * -1 marks the cached value as not yet computed.
     */
    private int dpWidth = -1; //单位 dp
    private int dpHeight = -1; //单位 dp

    public int getDpHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60745, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (dpHeight == -1) {
            // Height is halved and truncated: "300" gives 150, and "301" also gives 150. A result
            // of -1, as from "-2" or "-3", looks unset and is computed again on every call.
            dpHeight = (int) (AppUtils.parseUtil().parseInt(height) / 2.0f);
        }
        return dpHeight;
    }

    public int getDpWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60746, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (dpWidth == -1) {
            // Same halving as getDpHeight: "750" gives 375.
            dpWidth = (int) (AppUtils.parseUtil().parseInt(width) / 2.0f);
        }
        return dpWidth;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

}
