package app.init.plugins;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids used by the UI library dialogs. Each field is the app's R field of the same name.
 */
public final class ResColor {

    public static final int black = R.color.black;
    public static final int colorMain = R.color.colorMain;
    public static final int real_person_verify_dialog_btn_color = R.color.real_person_verify_dialog_btn_color;
    public static final int yellow_red = R.color.yellow_red;

    private ResColor() {
    }
}
