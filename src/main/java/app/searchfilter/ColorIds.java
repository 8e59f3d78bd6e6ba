package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The colors of the search filter views. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int searchfilter_cateview_left = R.color.searchfilter_cateview_left;
    public static final int searchfilter_item_text_disabled = R.color.searchfilter_item_text_disabled;

    private ColorIds() {
    }
}
