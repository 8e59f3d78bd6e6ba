package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The background colors of the search filter cate view. Each field is the app's R field of the same name.
 */
public final class BackgroundIds {

    public static final int searchfilter_cateview_left = R.color.searchfilter_cateview_left;

    private BackgroundIds() {
    }
}
