package lib.shared.modules.imageeditor.common.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int module_image_editor_layout_row_editing_tools = R.layout.module_image_editor_layout_row_editing_tools;

    private LayoutIds() {
    }
}
