/*
 * Holds one post image's full URL and its height and width as strings;
 * CyPostContentVo.getImageListStr collects each item's picUrl.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyPostImagesItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 高
     */
    private String height;
    /**
     * 图片完整路径
     */
    private String picUrl;
    /**
     * 宽
     */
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
