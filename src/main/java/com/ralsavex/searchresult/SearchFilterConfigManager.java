package com.ralsavex.searchresult;

import com.ralsavex.search.SearchSupplementStore;

/**
 * Keeps the supplement text (e.g. an entered price range) of selected drawer buttons, by filter
 * key and value, in {@link SearchSupplementStore}: the drawer parser gives it back to the button
 * when the drawer is rebuilt.
 */
public final class SearchFilterConfigManager {

    private static final SearchFilterConfigManager INSTANCE = new SearchFilterConfigManager();

    private SearchFilterConfigManager() {
    }

    public static SearchFilterConfigManager getInstance() {
        return INSTANCE;
    }

    public void recordSupplement(String key, String value, String supplement) {
        SearchSupplementStore.getInstance().put(key, value, supplement);
    }
}
