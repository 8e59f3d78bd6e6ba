package app.lifecycle;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int dialog_perosnal_share = R.layout.dialog_perosnal_share;
    public static final int item_personal_share_dialog = R.layout.item_personal_share_dialog;
    public static final int layout_personal_share_poster = R.layout.layout_personal_share_poster;

    private LayoutRes2() {
    }
}
