package shared.lib.theme.palette;

import android.graphics.Color;

/**
 * Text colors of the filter menus: dark gray for a normal item, the app's orange-red for the
 * selected one (the colors the category filter lists use).
 */
public final class ThemeColors {

    public static final int TEXT_COLOR_NORMAL = Color.parseColor("#333333");
    public static final int TEXT_COLOR_SELECTED = Color.parseColor("#fb5329");

    private ThemeColors() {
    }
}
