package app.module.resources;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableIds {

    public static final int[] HomeTabItemView = R.styleable.HomeTabItemView;
    public static final int HomeTabItemView_tabName = R.styleable.HomeTabItemView_tabName;

    private StyleableIds() {
    }
}
