package app.search.filter.common;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class FilterColors {

    public static final int normalIconColor = R.color.normalIconColor;
    public static final int normalTextColor = R.color.normalTextColor;
    public static final int selectedColor = R.color.selectedColor;

    private FilterColors() {
    }
}
