/*
 * Screen sizes and fixed UI sizes in pixels, each computed once when the class is initialized.
 * Display height and width come from the device utility, and the bar, thumbnail and preview sizes
 * come from dp2px.
 */
package app.ui.common;

import app.util.impl.UtilRegistry;

/**
 * 相关呢高，宽打包到一个文件
 */
public class DisplayDimens {
    /**
     * Unlike the other fields this one is not final, so it can be reassigned after the initial
     * read.
     */
    public static int displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
    public static final int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();

    public static final int toolbarHeight = UtilRegistry.getMathUtil().dp2px(56.0F);
    public static final int titleBarHeight = UtilRegistry.getMathUtil().dp2px(44.0F);
    public static final int bottomBarHeight = UtilRegistry.getMathUtil().dp2px(84.0F);
    public static final int thumbnailSize = UtilRegistry.getMathUtil().dp2px(104.0F);

    public static final int previewHeight = UtilRegistry.getMathUtil().dp2px(166.0F);
    public static final int previewWidth = UtilRegistry.getMathUtil().dp2px(146.0F);
}
