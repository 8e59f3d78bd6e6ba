package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The colors of the search filter right select view. Each field is the app's R field of the same name.
 */
public final class ColorResIds {

    public static final int searchfilter_right_select_view_text_color = R.color.searchfilter_right_select_view_text_color;
    public static final int searchfilter_right_select_view_text_color_hover = R.color.searchfilter_right_select_view_text_color_hover;

    private ColorResIds() {
    }
}
