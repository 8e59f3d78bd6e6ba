package app.ui.ids2;

import com.dortefen.ralsavex.R;

/**
 * Dimension ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ResourceIds {

    public static final int cy_preview_goods_rv_width = R.dimen.cy_preview_goods_rv_width;
    public static final int dp0_5 = R.dimen.dp0_5;
    public static final int dp1 = R.dimen.dp1;
    public static final int dp105 = R.dimen.dp105;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp24 = R.dimen.dp24;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp35 = R.dimen.dp35;
    public static final int dp40 = R.dimen.dp40;
    public static final int dp49 = R.dimen.dp49;
    public static final int dp50 = R.dimen.dp50;
    public static final int dp60 = R.dimen.dp60;
    public static final int dp8 = R.dimen.dp8;
    public static final int sdv_identify_grade_icon_height = R.dimen.sdv_identify_grade_icon_height;
    public static final int sdv_live_icon_height = R.dimen.sdv_live_icon_height;
    public static final int sdv_live_icon_width = R.dimen.sdv_live_icon_width;
    public static final int sdv_professional_opinion_icon_height = R.dimen.sdv_professional_opinion_icon_height;
    public static final int sdv_professional_opinion_icon_width = R.dimen.sdv_professional_opinion_icon_width;

    private ResourceIds() {
    }
}
