package app.ui.ids2;

import com.dortefen.ralsavex.R;

/**
 * The app's view ids under the names the market recommend header uses: each field is the R.id value
 * of the same name.
 */
public final class Ids {

    public static int operation_title = R.id.operation_title;
    public static int operation_sub_title = R.id.operation_sub_title;
    public static int operation_one = R.id.operation_one;
    public static int operation_two = R.id.operation_two;
    public static int operation_three = R.id.operation_three;
    public static int operation_four = R.id.operation_four;
    public static int operation_four_picture = R.id.operation_four_picture;
    public static int operation_four_title = R.id.operation_four_title;
    public static int operation_four_sub_title = R.id.operation_four_sub_title;
    public static int tab_title = R.id.tab_title;
    public static int trade_dynamic_tip = R.id.trade_dynamic_tip;

    private Ids() {
    }
}
