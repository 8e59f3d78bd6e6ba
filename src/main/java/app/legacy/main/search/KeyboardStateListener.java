package app.legacy.main.search;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dortefen.ralsavex.activity.SearchActivity;

/**
 * The keyboard and the type menu are not open together: when the keyboard comes up the menu is
 * hidden, and when it goes down the search box gives up its focus.
 */
public class KeyboardStateListener implements KeyboardUtil.OnKeyboardShowingListener {

    public final SearchActivity activity;

    public KeyboardStateListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        if (isShowing) {
            if (activity.searchTypeMenu != null && activity.searchTypeMenu.getShown()) {
                activity.searchTypeMenu.hide();
            }
        } else if (activity.searchEdit != null) {
            activity.searchEdit.clearFocus();
        }
    }
}
