package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The styles of the search filter dialogs and items. Each field is the app's R field of the same name.
 */
public final class SearchFilterStyles {

    public static final int SearchFilterBottomDialog = R.style.SearchFilterBottomDialog;
    public static final int SearchFilterRightSelectViewItem = R.style.SearchFilterRightSelectViewItem;

    private SearchFilterStyles() {
    }
}
