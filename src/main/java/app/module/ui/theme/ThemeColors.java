package app.module.ui.theme;

/**
 * Text colors of the filter menus, normal and selected; the values of
 * {@link shared.lib.theme.palette.ThemeColors}.
 */
public final class ThemeColors {

    public static final int colorNormal = shared.lib.theme.palette.ThemeColors.TEXT_COLOR_NORMAL;
    public static final int colorSelected = shared.lib.theme.palette.ThemeColors.TEXT_COLOR_SELECTED;

    private ThemeColors() {
    }
}
