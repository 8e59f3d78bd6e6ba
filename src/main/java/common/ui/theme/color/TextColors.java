package common.ui.theme.color;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class TextColors {

    public static final int normalColor = R.color.normalColor;
    public static final int selectedColor = R.color.selectedColor;

    private TextColors() {
    }
}
