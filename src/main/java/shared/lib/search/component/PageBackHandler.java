package shared.lib.search.component;

// Back handling of the component result page (NativeSearchResultActivityV4): an open filter drawer or drop-down filter menu closes first, and only then does back leave the page.

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;
import com.ralsavex.searchresult.NativeAbsComponentSearchResultActivity;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import app.search.feed.ui.SearchKeywordBar;
import shared.lib.search.component.base.SearchComponent;

public class PageBackHandler extends SearchComponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PageBackHandler(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    /**
     * True when back may leave the page; false when it closed the drawer or the filter menu
     * instead.
     */
    public boolean handleBack(Activity page) {
        if (page instanceof NativeAbsComponentSearchResultActivity) {
            NativeAbsComponentSearchResultActivity resultPage = (NativeAbsComponentSearchResultActivity) page;
            if (resultPage.isFilterDrawerOpen()) {
                resultPage.closeFilterDrawer();
                return false;
            }
        }
        SearchFilterDropDownMenuContainer menu = getMenu();
        if (menu != null && menu.isMenuShowing()) {
            menu.hideMenu(true);
            return false;
        }
        return true;
    }

    /**
     * A drop-down filter menu left open when the user went to another page is closed on return.
     */
    public void onResume(Activity page) {
        SearchFilterDropDownMenuContainer menu = getMenu();
        if (menu != null && menu.isMenuShowing() && !menu.isAnimating()) {
            menu.hideMenu(false);
        }
    }

    private SearchFilterDropDownMenuContainer getMenu() {
        SearchKeywordBar keywordBar = get2(SearchKeywordBar.class);
        AbsSearchResultTabFragment fragment = keywordBar == null ? null : keywordBar.getCurrentFragment();
        return fragment == null ? null : fragment.getFlMenuContainer();
    }
}
