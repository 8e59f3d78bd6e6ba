package data.label;

import com.dortefen.ralsavex.R;

/**
 * Id resources of the UI library. Each field is the app's R field of the same name.
 */
public final class UiResIds {

    public static final int ui_lib_simple_drawee_view_builder = R.id.ui_lib_simple_drawee_view_builder;

    private UiResIds() {
    }
}
