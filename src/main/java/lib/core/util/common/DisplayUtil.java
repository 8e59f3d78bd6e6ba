package lib.core.util.common;

import com.ralsavex.util.interf.MathUtil;

import lib.base.ui.core.UiUtil;

/** Dimension conversions for DrawerFilterAdapterV2 (button height): the app's registered MathUtil. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static MathUtil dimension() {
        return UiUtil.getDimensionUtil();
    }
}
