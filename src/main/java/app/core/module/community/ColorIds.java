package app.core.module.community;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int colorTextLink = R.color.colorTextLink;
    public static final int colorTextSub = R.color.colorTextSub;
    public static final int red_btn_click_text_color = R.color.red_btn_click_text_color;

    private ColorIds() {
    }
}
