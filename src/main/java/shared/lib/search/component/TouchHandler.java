package shared.lib.search.component;

// Touch filtering of the component result page (NativeSearchResultActivityV4): while the current tab's drop-down filter menu animates or is shown, touches outside it are swallowed.

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import app.search.feed.ui.SearchKeywordBar;
import app.search.result2.ActivityTouchHelper;
import shared.lib.search.component.base.SearchComponent;

public class TouchHandler extends SearchComponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public TouchHandler(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    /**
     * True when the event is consumed here and must not reach the views; lifting the finger
     * outside a shown menu closes it.
     */
    public boolean handleTouch(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        SearchKeywordBar keywordBar = get2(SearchKeywordBar.class);
        AbsSearchResultTabFragment fragment = keywordBar == null ? null : keywordBar.getCurrentFragment();
        SearchFilterDropDownMenuContainer menu = fragment == null ? null : fragment.getFlMenuContainer();
        if (menu == null) {
            return false;
        }
        if (menu.isAnimating()) {
            return true;
        }
        if (menu.getVisibility() != View.VISIBLE || get2(ActivityTouchHelper.class).isEventOnView(ev, menu)) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            menu.hideMenu(true);
        }
        return true;
    }
}
