package app.common.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int layout_title = R.id.layout_title;
    public static final int loop_day = R.id.loop_day;
    public static final int loop_hour = R.id.loop_hour;
    public static final int sure_btn = R.id.sure_btn;
    public static final int title_tv = R.id.title_tv;

    private ViewIds() {
    }
}
