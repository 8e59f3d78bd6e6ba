/*
 * Supplies a fixed set of color and drawable resource IDs through IRedpackageTheme. Every getter
 * returns a constant R reference, and nothing is computed or stored.
 */
package redpackage.theme;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.redpackage.IRedpackageTheme;

/**
 * Has the same getters as RedpackageThemeDefault, but each points to a different resource.
 * RedpackageThemes creates one of each.
 */
public class RedpackageThemeAlt implements IRedpackageTheme {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getFirstTextColorId() {
        return R.color.ada;
    }

    @Override
    public int getBottomBgDrawableId() {
        return R.drawable.as8;
    }

    @Override
    public int getTopBgDrawableId() {
        return R.drawable.asc;
    }

    @Override
    public int getImaginaryHorizontalLineDrawableId() {
        return R.drawable.bny;
    }

    @Override
    public int getImaginaryVerticalLineDrawableId() {
        return R.drawable.asa;
    }

    @Override
    public int getUseBtnDrawableId() {
        return R.drawable.ajy;
    }

    @Override
    public int getVoucherSelectedDrawableId() {
        return R.drawable.c7h;
    }
}
