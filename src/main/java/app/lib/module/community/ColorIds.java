package app.lib.module.community;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int cy_collect_user_portrait_option_text_color = R.color.cy_collect_user_portrait_option_text_color;
    public static final int gray = R.color.gray;
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
