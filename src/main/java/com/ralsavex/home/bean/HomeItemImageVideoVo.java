/*
 * Describes one image or video item by width, height, picture and video address. getPicUrl returns
 * a converted picture address that UIImageUtils builds from the raw one using the status bar
 * height, computing it once and then reusing it.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;

public class HomeItemImageVideoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width and height are kept as strings and returned unparsed.
     */
    private String width;
    private String height;
    private String picUrl;
    private String cPicUrl;//转换后的图片URL
    private String videoUrl;

    public String getHeight() {
        return height;
    }

    public String getPicUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40318,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Converts only while the cache is null, so later calls return the first result without
        // reading picUrl again.
        if (cPicUrl == null) {
            cPicUrl = UIImageUtils.getImageUrl(picUrl, ScreenUtils.getStatusBarHeight());
        }
        return cPicUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
