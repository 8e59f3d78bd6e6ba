package app.common.track;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewTagIds {

    public static final int view_click_common_params = R.id.view_click_common_params;
    public static final int view_sort_box = R.id.view_sort_box;

    private ViewTagIds() {
    }
}
