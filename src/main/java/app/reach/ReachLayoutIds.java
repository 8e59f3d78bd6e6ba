package app.reach;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ReachLayoutIds {

    public static final int reach_bottom_float_1 = R.layout.reach_bottom_float_1;
    public static final int reach_popupwindow_1 = R.layout.reach_popupwindow_1;
    public static final int reach_popupwindow_3 = R.layout.reach_popupwindow_3;
    public static final int reach_top_notice_1 = R.layout.reach_top_notice_1;

    private ReachLayoutIds() {
    }
}
