/*
 * Supplies a fixed set of color and drawable resource IDs through IRedpackageTheme. Every getter
 * returns a constant R reference, and nothing is computed or stored.
 */
package redpackage.theme;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.redpackage.IRedpackageTheme;

/**
 * Has the same getters as RedpackageThemeAlt, but each points to a different resource.
 * RedpackageThemes creates one of each.
 */
public class RedpackageThemeDefault implements IRedpackageTheme {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getFirstTextColorId() {
        return R.color.aid;
    }

    @Override
    public int getBottomBgDrawableId() {
        return R.drawable.as9;
    }

    @Override
    public int getTopBgDrawableId() {
        return R.drawable.asd;
    }

    @Override
    public int getImaginaryHorizontalLineDrawableId() {
        return R.drawable.bnz;
    }

    @Override
    public int getImaginaryVerticalLineDrawableId() {
        return R.drawable.asb;
    }

    @Override
    public int getUseBtnDrawableId() {
        return R.drawable.ajz;
    }

    @Override
    public int getVoucherSelectedDrawableId() {
        return R.drawable.c7i;
    }
}
