package app.business.module.media.common.dimen;

import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

/**
 * Static members initialize in textual order on first use, so StatusBarHelper.getStatusBarHeight() runs after
 * screenHeight is read and before screenWidth.
 */
public class DisplayDimens {

    public static int screenHeight;
    public static final int screenWidth;
    static {
        screenHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
        StatusBarHelper.getStatusBarHeight(); // the height is not kept
        screenWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
    }

    /**
     * 56dp; at density 3 this converts to 168px.
     */
    public static final int navBarHeight = UtilRegistry.getMathUtil().dp2px(56.0F);
    static {
        // the converted value is not kept
        UtilRegistry.getMathUtil().dp2px(44.0F);
    }
    public static final int bottomBarHeight = UtilRegistry.getMathUtil().dp2px(92.0F);
    public static final int previewHeight = UtilRegistry.getMathUtil().dp2px(166.0F);
    public static final int smallMargin = UtilRegistry.getMathUtil().dp2px(20.0F);
}
