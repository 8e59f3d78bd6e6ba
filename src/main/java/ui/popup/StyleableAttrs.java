package ui.popup;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes read by the ui library's custom views. Each field is the app's R.styleable field of the same name.
 */
public final class StyleableAttrs {

    public static final int[] CommonStyleButton = R.styleable.CommonStyleButton;
    public static final int CommonStyleButton_style = R.styleable.CommonStyleButton_style;
    public static final int[] ExcludeFontPaddingTextView = R.styleable.ExcludeFontPaddingTextView;
    public static final int ExcludeFontPaddingTextView_zzFontWeight = R.styleable.ExcludeFontPaddingTextView_zzFontWeight;
    public static final int[] FontWeightTextView = R.styleable.FontWeightTextView;
    public static final int FontWeightTextView_android_textFontWeight = R.styleable.FontWeightTextView_android_textFontWeight;
    public static final int[] GenericDraweeHierarchy = R.styleable.GenericDraweeHierarchy;
    public static final int GenericDraweeHierarchy_fadeDuration = R.styleable.GenericDraweeHierarchy_fadeDuration;
    public static final int[] HideIncompletelyTextView = R.styleable.HideIncompletelyTextView;
    public static final int HideIncompletelyTextView_hideIncompletelyVisible = R.styleable.HideIncompletelyTextView_hideIncompletelyVisible;
    public static final int[] ViewRect = R.styleable.ViewRect;
    public static final int ViewRect_widthVsHeight = R.styleable.ViewRect_widthVsHeight;
    public static final int[] ZZDynamicWidthHeightLayout = R.styleable.ZZDynamicWidthHeightLayout;
    public static final int ZZDynamicWidthHeightLayout_whRatio = R.styleable.ZZDynamicWidthHeightLayout_whRatio;
    public static final int[] ZZRedDotView = R.styleable.ZZRedDotView;
    public static final int ZZRedDotView_type = R.styleable.ZZRedDotView_type;
    public static final int[] ZZSimpleCornerDraweeView = R.styleable.ZZSimpleCornerDraweeView;
    public static final int ZZSimpleCornerDraweeView_corner = R.styleable.ZZSimpleCornerDraweeView_corner;
    public static final int[] ZZStateView = R.styleable.ZZStateView;
    public static final int ZZStateView_progress_text_size = R.styleable.ZZStateView_progress_text_size;
    public static final int ZZStateView_state_complete_drawable = R.styleable.ZZStateView_state_complete_drawable;

    private StyleableAttrs() {
    }
}
