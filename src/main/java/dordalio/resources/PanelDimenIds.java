/*
 * Compile-time integer constants named for panel and keyboard height dimensions.
 */
package dordalio.resources;

public final class PanelDimenIds {
    public static final int max_panel_height = 2131166745;
    public static final int min_keyboard_height = 2131166775;
    public static final int min_panel_height = 2131166776;
}
