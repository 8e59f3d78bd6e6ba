package app.ui.dialog;

import com.dortefen.ralsavex.R;

/**
 * Layouts of the common image dialogs (app.dialog.image) used by the files that import this class.
 * Each field is the app's R field of the same name.
 */
public final class OcdChannelManager {

    public static final int common_dialog_layout_image_content_all_high = R.layout.common_dialog_layout_image_content_all_high;
    public static final int common_dialog_layout_image_content_all_high_vertical = R.layout.common_dialog_layout_image_content_all_high_vertical;
    public static final int common_dialog_layout_image_title_button2 = R.layout.common_dialog_layout_image_title_button2;
    public static final int common_dialog_layout_image_title_button_b = R.layout.common_dialog_layout_image_title_button_b;
    public static final int common_dialog_layout_image_title_button_c = R.layout.common_dialog_layout_image_title_button_c;

    private OcdChannelManager() {
    }
}
