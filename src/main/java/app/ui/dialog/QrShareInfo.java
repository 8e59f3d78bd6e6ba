package app.ui.dialog;

import com.dortefen.ralsavex.R;

/**
 * View ids of the common image dialogs (app.dialog.image) used by the files that import this class.
 * Each field is the app's R field of the same name.
 */
public final class QrShareInfo {

    public static final int background = R.id.background;
    public static final int common_dialog_close_btn = R.id.common_dialog_close_btn;
    public static final int common_dialog_linear_layout = R.id.common_dialog_linear_layout;
    public static final int common_dialog_operate_one_btn = R.id.common_dialog_operate_one_btn;
    public static final int common_dialog_operate_two_btn = R.id.common_dialog_operate_two_btn;
    public static final int common_dialog_title_text = R.id.common_dialog_title_text;
    public static final int common_dialog_top_image = R.id.common_dialog_top_image;

    private QrShareInfo() {
    }
}
