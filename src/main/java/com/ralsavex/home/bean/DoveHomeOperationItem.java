/*
 * Describes one banner item with a big and a small variant of both image and background; the style
 * field picks which pair the getters return.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class DoveHomeOperationItem {
    public final static int IMAGE_BIG = 0;
    public final static int IMAGE_SMALL = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    private String bigImageBg;
    private String smallImageBg;
    private String bigImage;
    private String smallImage;
    private String jumpUrl;
    private String postId;
    /**
     * 图片显示样式，0-大图，1-小图
     */
    private int style;

    public void setStyle(int style) {
        this.style = style;
    }

    public String getPostId() {
        return postId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImgUrl() {
        // Any style other than IMAGE_BIG, including values outside 0 and 1, yields the small
        // image; style defaults to 0, so an item whose style was never set shows the big one.
        return style == IMAGE_BIG ? bigImage : smallImage;
    }

    public String getBGImgUrl() {
        // Follows the same rule as getImgUrl, so the background always comes from the same variant
        // as the image.
        return style == IMAGE_BIG ? bigImageBg : smallImageBg;
    }

    public int getStyle() {
        return style;
    }
}
