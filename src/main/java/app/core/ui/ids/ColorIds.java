package app.core.ui.ids;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorIds {

    public static final int dea_comment_gray_black = R.color.dea_comment_gray_black;

    private ColorIds() {
    }
}
