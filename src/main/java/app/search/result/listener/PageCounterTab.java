package app.search.result.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import search.result.core.FragmentBinder;

/**
 * Paging counters for one search result tab, bound to its fragment through FragmentBinder.
 */
public class PageCounterTab extends FragmentBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Goods clicked in this tab (first click of an item only), raised by increasePageCount.
     */
    public int pageCount;
    /**
     * Goods shown in this tab, raised by the adapter on each goods exposure.
     */
    public int pageIndex;
    public PageCounterTab(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    public void increasePageCount() {
        pageCount++;
    }
}
