package app.exposure.dialog;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int view_click_common_params = R.id.view_click_common_params;
    public static final int view_section_box = R.id.view_section_box;
    public static final int view_sort_box = R.id.view_sort_box;
    public static final int labelTextView = R.id.labelTextView;
    public static final int valueTextView = R.id.valueTextView;
    public static final int zpm_visible_root_view = R.id.zpm_visible_root_view;

    private ViewIds() {
    }
}
