package lib.core.ui.util;

import com.dortefen.ralsavex.utils.DimenUtils;

/** dp to px for the search helpers' views, at the screen's density. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return DimenUtils.dp2px(dp);
    }
}
