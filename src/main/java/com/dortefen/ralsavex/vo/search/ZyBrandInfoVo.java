/*
 * Holds a brand banner: an image URL, a jump link and an image height kept as a string. getHeight
 * turns that height into an int after the Robust patch check.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;

public class ZyBrandInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * imageHeight : 120
     */

    private String imageHeight;
    private String imageUrl;
    private String jumpUrl;

    public int getHeight(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34082, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Parsing is left to StringNumberUtils.parseIntOr with 120 as the second argument, the
        // same value as the documented example height.
        return StringNumberUtils.parseIntOr(imageHeight, 120);
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

}
