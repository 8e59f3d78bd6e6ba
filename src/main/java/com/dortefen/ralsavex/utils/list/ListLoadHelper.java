package com.dortefen.ralsavex.utils.list;

import android.widget.ListView;

import com.dortefen.ralsavex.utils.footer.ListViewLoadMoreProxy;

/**
 * The load-more footer of a list page (ListViewLoadMoreProxy), driven the way the search result,
 * friend and voucher lists drive it: the "loading more" row and the "no more data" row are shown
 * or hidden on their own.
 */
public class ListLoadHelper extends ListViewLoadMoreProxy {

    /** @param hasNoMoreDataPrompt whether the list has a "no more data" row at all */
    public ListLoadHelper(ListView listView, boolean hasNoMoreDataPrompt) {
        super(listView, hasNoMoreDataPrompt);
    }

    /** Shows or hides the "loading more" row. */
    public void setLoadingShown(boolean shown) {
        enableLoadingAnimation(shown);
    }

    /** Shows or hides the "no more data" row. */
    public void setNoMoreShown(boolean shown) {
        enableNoMoreDataPrompt(shown);
    }

    /** The same as setLoadingShown. */
    public void showLoadingMore(boolean shown) {
        setLoadingShown(shown);
    }

    /** The same as setNoMoreShown. */
    public void showNoMoreData(boolean shown) {
        setNoMoreShown(shown);
    }
}
