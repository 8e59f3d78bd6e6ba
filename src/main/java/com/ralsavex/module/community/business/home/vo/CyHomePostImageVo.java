/*
 * Holds one post image's URL, and its width and height as strings. Only getters exist.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomePostImageVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String height;
    private String picUrl;
    private String width;

    public String getHeight() {
        return height;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getWidth() {
        return width;
    }
}
