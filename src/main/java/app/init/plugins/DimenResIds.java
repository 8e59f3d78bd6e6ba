package app.init.plugins;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids used by the UI library dialogs. Each field is the app's R field of the same name.
 */
public final class DimenResIds {

    public static final int common_dialog_btn_corners_radius = R.dimen.common_dialog_btn_corners_radius;
    public static final int common_dialog_root_width = R.dimen.common_dialog_root_width;

    private DimenResIds() {
    }
}
