package lib.base.ui.core;

import app.util.impl.UtilRegistry;

import com.ralsavex.util.interf.MathUtil;

/**
 * UI helpers of the filter drawer: the app's dimension util (dp to px and the like).
 */
public final class UiUtil {

    private UiUtil() {
    }

    public static MathUtil getDimensionUtil() {
        return UtilRegistry.getDimensionUtil();
    }

    public static int dp2px(float dp) {
        return getDimensionUtil().dp2px(dp);
    }
}
