package app.legacy.main.search;

import androidx.core.widget.NestedScrollView;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * Scrolling the history and hot-word page vertically puts the keyboard away.
 */
public class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    public final SearchActivity activity;

    public ScrollChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY != oldScrollY) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
        }
    }
}
