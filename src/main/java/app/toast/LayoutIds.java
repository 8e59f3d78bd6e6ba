package app.toast;

import com.dortefen.ralsavex.R;

/**
 * Layouts of the toast views. Each field is the app's R.layout field of the same name.
 */
public final class LayoutIds {

    public static final int uilib_toast_layout = R.layout.uilib_toast_layout;
    public static final int uilib_toast_layout_none = R.layout.uilib_toast_layout_none;
    public static final int uilib_toast_honey_bee_layout = R.layout.uilib_toast_honey_bee_layout;

    private LayoutIds() {
    }
}
