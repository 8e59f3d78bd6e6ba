package app.init.plugins;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes of the home pager tab. Each field is the app's R field of the same name.
 */
public final class BannerDescClickListener {

    public static final int[] HomePagerTab = R.styleable.HomePagerTab;
    public static final int HomePagerTab_homeIndicatorColor = R.styleable.HomePagerTab_homeIndicatorColor;
    public static final int HomePagerTab_homeIndicatorHeight = R.styleable.HomePagerTab_homeIndicatorHeight;
    public static final int HomePagerTab_homeIndicatorSelTextColor = R.styleable.HomePagerTab_homeIndicatorSelTextColor;
    public static final int HomePagerTab_homeIndicatorUnSelTextColor = R.styleable.HomePagerTab_homeIndicatorUnSelTextColor;
    public static final int HomePagerTab_homeIndicatorWidth = R.styleable.HomePagerTab_homeIndicatorWidth;
    public static final int HomePagerTab_homeTabPaddingLeftRight = R.styleable.HomePagerTab_homeTabPaddingLeftRight;
    public static final int HomePagerTab_homeTabTextSelSize = R.styleable.HomePagerTab_homeTabTextSelSize;
    public static final int HomePagerTab_homeTabTextUnSelSize = R.styleable.HomePagerTab_homeTabTextUnSelSize;
    public static final int HomePagerTab_ignoreTextColor = R.styleable.HomePagerTab_ignoreTextColor;
    public static final int HomePagerTab_indicatorMarginBottom = R.styleable.HomePagerTab_indicatorMarginBottom;

    private BannerDescClickListener() {
    }
}
