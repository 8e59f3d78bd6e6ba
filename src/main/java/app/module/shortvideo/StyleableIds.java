package app.module.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableIds {

    public static final int[] SelectDynamicCoverLayout = R.styleable.SelectDynamicCoverLayout;
    public static final int SelectDynamicCoverLayout_slideRectColor = R.styleable.SelectDynamicCoverLayout_slideRectColor;

    private StyleableIds() {
    }
}
