package app.legacy.main.search;

import android.widget.AbsListView;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * When the user starts dragging a non-empty suggestion list, the keyboard is put away so more
 * suggestions show.
 */
public class SuggestScrollListener implements AbsListView.OnScrollListener {

    public final SearchActivity activity;
    public final SearchSuggestAdapter adapter;

    public SuggestScrollListener(SearchActivity activity, SearchSuggestAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && adapter != null && adapter.getCount() > 0) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
