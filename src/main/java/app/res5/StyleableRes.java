package app.res5;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleableRes {

    public static final int[] PanguPublishTitleBarLayout = R.styleable.PanguPublishTitleBarLayout;
    public static final int PanguPublishTitleBarLayout_titleValue = R.styleable.PanguPublishTitleBarLayout_titleValue;

    private StyleableRes() {
    }
}
