package lib.module.ui.util;

import com.dortefen.ralsavex.utils.DimenUtils;

/** dp to px for the search helpers' views, at the screen's density. */
public final class DimenUtil {

    private DimenUtil() {
    }

    public static int dp2px(float dp) {
        return DimenUtils.dp2px(dp);
    }
}
