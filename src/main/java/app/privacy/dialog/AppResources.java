package app.privacy.dialog;

import com.dortefen.ralsavex.R;

/**
 * Color resources of the privacy dialogs.
 */
public final class AppResources {

    /** Text color of the second button of the plain text dialog (CommonContentDialog). */
    public static final int common_dialog_btn_color_black = R.color.common_dialog_btn_color_black;

    private AppResources() {
    }
}
