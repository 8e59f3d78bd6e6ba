package app.module.base.previewer;

import com.dortefen.ralsavex.R;

/**
 * Styleable ids read through this holder; each field is the app's R.styleable field of the same
 * name (the array of the view's attributes and the index of each attribute in it).
 */
public final class StyleableIds {

    public static final int[] LuxuryTabView = R.styleable.LuxuryTabView;
    public static final int LuxuryTabView_ignoreTextColor = R.styleable.LuxuryTabView_ignoreTextColor;
    public static final int LuxuryTabView_indicatorColor = R.styleable.LuxuryTabView_indicatorColor;
    public static final int LuxuryTabView_indicatorHeight = R.styleable.LuxuryTabView_indicatorHeight;
    public static final int LuxuryTabView_indicatorMarginBottom = R.styleable.LuxuryTabView_indicatorMarginBottom;
    public static final int LuxuryTabView_indicatorSelTextColor = R.styleable.LuxuryTabView_indicatorSelTextColor;
    public static final int LuxuryTabView_indicatorUnSelTextColor = R.styleable.LuxuryTabView_indicatorUnSelTextColor;
    public static final int LuxuryTabView_indicatorWidth = R.styleable.LuxuryTabView_indicatorWidth;
    public static final int LuxuryTabView_tabPaddingLeftRight = R.styleable.LuxuryTabView_tabPaddingLeftRight;
    public static final int LuxuryTabView_tabTextSelSize = R.styleable.LuxuryTabView_tabTextSelSize;
    public static final int LuxuryTabView_tabTextUnSelSize = R.styleable.LuxuryTabView_tabTextUnSelSize;

    private StyleableIds() {
    }
}
