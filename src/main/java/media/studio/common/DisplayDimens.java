/*
 * Holds screen and layout sizes in pixels, computed once in the static initializer on first use:
 * display size comes from the device utility, and bar, preview and margin sizes are converted from
 * dp by the math utility.
 */
package media.studio.common;

import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

public class DisplayDimens {
    /**
     * Unlike the other fields this one is not final, so any code can overwrite it after load.
     */
    public static int displayHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
    public static final int displayWidth;
    public static final int topBarHeight;
    public static final int bottomBarHeight;
    public static final int previewHeight;
    public static final int marginSmall;

    static {
        StatusBarHelper.getStatusBarHeight();
        displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();

        topBarHeight = UtilRegistry.getMathUtil().dp2px(56.0F);
        UtilRegistry.getMathUtil().dp2px(44.0F);
        bottomBarHeight = UtilRegistry.getMathUtil().dp2px(84.0F);
        previewHeight = UtilRegistry.getMathUtil().dp2px(166.0F);

        marginSmall = UtilRegistry.getMathUtil().dp2px(20.0F);
    }
}
