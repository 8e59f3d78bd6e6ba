package app.module.search.filter;

import com.dortefen.ralsavex.R;

/**
 * Color ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorResIds {

    public static final int searchfilter_item_second_text_disabled = R.color.searchfilter_item_second_text_disabled;
    public static final int searchfilter_item_second_text_normal = R.color.searchfilter_item_second_text_normal;
    public static final int searchfilter_item_second_text_selected = R.color.searchfilter_item_second_text_selected;
    public static final int searchfilter_item_text_disabled = R.color.searchfilter_item_text_disabled;

    private ColorResIds() {
    }
}
