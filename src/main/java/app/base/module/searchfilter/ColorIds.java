package app.base.module.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * Color ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int searchfilter_item_text_disabled = R.color.searchfilter_item_text_disabled;

    private ColorIds() {
    }
}
