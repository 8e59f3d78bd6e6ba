package com.ralsavex.searchresult;

import com.meituan.robust.ChangeQuickRedirect;

import shared.lib.search.component.base.data.SearchDataHolder;

/**
 * The search result page that the search and category routes open: the V4 page, plus the keyword
 * of the current search and the provider of the empty-result view.
 */
public class NativeSearchResultActivityV5 extends NativeSearchResultActivityV4 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The keyword of the current search; null while the page has no search data yet.
     */
    public String getKeyword() {
        SearchDataHolder dataHolder = getComponent(SearchDataHolder.class);
        return dataHolder == null ? null : dataHolder.getKeyword();
    }

    /**
     * Supplies the view shown when a search finds nothing; the routes it links to are opened from
     * this$0, the page it belongs to.
     */
    public static class EmptyViewProvider {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final NativeSearchResultActivityV5 this$0;

        public EmptyViewProvider(NativeSearchResultActivityV5 activity) {
            this.this$0 = activity;
        }
    }
}
