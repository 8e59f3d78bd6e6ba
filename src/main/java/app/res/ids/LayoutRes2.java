package app.res.ids;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes2 {

    public static final int qa_item_layout_kit_group = R.layout.qa_item_layout_kit_group;
    public static final int qa_item_layout_kit_more = R.layout.qa_item_layout_kit_more;
    public static final int qa_item_layout_kit_switch = R.layout.qa_item_layout_kit_switch;
    public static final int qa_item_layout_kit_text = R.layout.qa_item_layout_kit_text;
    public static final int qa_layout_zz_debug_kit_entrance = R.layout.qa_layout_zz_debug_kit_entrance;

    private LayoutRes2() {
    }
}
