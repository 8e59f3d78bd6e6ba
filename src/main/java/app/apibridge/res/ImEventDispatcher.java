package app.apibridge.res;

import com.dortefen.ralsavex.R;

/**
 * Holds the styleable attributes of the home indicator and feed tab views, each under its
 * resource name.
 */
public final class ImEventDispatcher {

    public static final int[] CircleIndicatorView = R.styleable.CircleIndicatorView;
    public static final int[] HomeFeedTabLayout = R.styleable.HomeFeedTabLayout;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorColor = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorColor;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorEnable = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorEnable;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorHeight = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorHeight;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorInset = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorInset;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorMarginBottom = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorMarginBottom;
    public static final int HomeFeedTabLayout_zzhv_feedIndicatorStyle = R.styleable.HomeFeedTabLayout_zzhv_feedIndicatorStyle;
    public static final int HomeFeedTabLayout_zzhv_feedTabIgnoreTextColor = R.styleable.HomeFeedTabLayout_zzhv_feedTabIgnoreTextColor;
    public static final int HomeFeedTabLayout_zzhv_feedTabItemMinWidth = R.styleable.HomeFeedTabLayout_zzhv_feedTabItemMinWidth;
    public static final int HomeFeedTabLayout_zzhv_feedTabPadding = R.styleable.HomeFeedTabLayout_zzhv_feedTabPadding;
    public static final int HomeFeedTabLayout_zzhv_feedTabTextColorSel = R.styleable.HomeFeedTabLayout_zzhv_feedTabTextColorSel;
    public static final int HomeFeedTabLayout_zzhv_feedTabTextColorUnsel = R.styleable.HomeFeedTabLayout_zzhv_feedTabTextColorUnsel;
    public static final int HomeFeedTabLayout_zzhv_feedTabTextSizeSel = R.styleable.HomeFeedTabLayout_zzhv_feedTabTextSizeSel;
    public static final int HomeFeedTabLayout_zzhv_feedTabTextSizeUnsel = R.styleable.HomeFeedTabLayout_zzhv_feedTabTextSizeUnsel;
    public static final int HomeFeedTabLayout_zzhv_imageTabHeight = R.styleable.HomeFeedTabLayout_zzhv_imageTabHeight;
    public static final int[] RectIndicator = R.styleable.RectIndicator;

    private ImEventDispatcher() {
    }
}
