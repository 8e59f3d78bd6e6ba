package app.search.filter.style;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class SearchFilterColors {

    public static final int normalTextColor = R.color.normalTextColor;
    public static final int selectedColor = R.color.selectedColor;

    private SearchFilterColors() {
    }
}
