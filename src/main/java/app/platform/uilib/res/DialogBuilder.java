package app.platform.uilib.res;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids of the buttons bar. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int buttons_bar_button_margin = R.dimen.buttons_bar_button_margin;
    public static final int buttons_bar_padding_left_right = R.dimen.buttons_bar_padding_left_right;
    public static final int buttons_bar_padding_top_bottom = R.dimen.buttons_bar_padding_top_bottom;

    private DialogBuilder() {
    }
}
