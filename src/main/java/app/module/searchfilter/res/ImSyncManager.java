package app.module.searchfilter.res;

import com.dortefen.ralsavex.R;

/**
 * Styleable ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ImSyncManager {

    public static final int[] SearchFilterLoadingCover = R.styleable.SearchFilterLoadingCover;
    public static final int SearchFilterLoadingCover_lineColor = R.styleable.SearchFilterLoadingCover_lineColor;
    public static final int SearchFilterLoadingCover_lineMaxHeight = R.styleable.SearchFilterLoadingCover_lineMaxHeight;
    public static final int SearchFilterLoadingCover_lineMinHeight = R.styleable.SearchFilterLoadingCover_lineMinHeight;
    public static final int SearchFilterLoadingCover_lineSpaceWidth = R.styleable.SearchFilterLoadingCover_lineSpaceWidth;
    public static final int SearchFilterLoadingCover_lineWidth = R.styleable.SearchFilterLoadingCover_lineWidth;
    public static final int SearchFilterLoadingCover_maxValue = R.styleable.SearchFilterLoadingCover_maxValue;
    public static final int SearchFilterLoadingCover_minValue = R.styleable.SearchFilterLoadingCover_minValue;
    public static final int SearchFilterLoadingCover_perValue = R.styleable.SearchFilterLoadingCover_perValue;
    public static final int SearchFilterLoadingCover_selectorValue = R.styleable.SearchFilterLoadingCover_selectorValue;
    public static final int SearchFilterLoadingCover_textColor = R.styleable.SearchFilterLoadingCover_textColor;
    public static final int SearchFilterLoadingCover_textMarginTop = R.styleable.SearchFilterLoadingCover_textMarginTop;
    public static final int SearchFilterLoadingCover_textSize = R.styleable.SearchFilterLoadingCover_textSize;

    private ImSyncManager() {
    }
}
