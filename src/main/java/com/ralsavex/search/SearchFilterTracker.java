/*
 * Sends one filter-data trace per search origin. setSearchFrom records the origin. For operation 1
 * only, logFilterData sends that origin together with the manager's combined filter JSON, then
 * clears it, so later calls send nothing until it is set again.
 */
package com.ralsavex.search;

import com.dortefen.ralsavex.utils.LegoTracker;

public class SearchFilterTracker {
    private String mSearchFrom;

    public void setSearchFrom(String searchFrom) {
        mSearchFrom = searchFrom;
    }

    private static class InstanceHolder {
        private static final SearchFilterTracker instance = new SearchFilterTracker();
    }

    public static SearchFilterTracker getInstance() {
        return InstanceHolder.instance;
    }

    private SearchFilterTracker() {}

    public void logFilterData(int operation, SearchFilterManager manager) {
        if (operation == 1 && mSearchFrom != null) {
            LegoTracker.sendTraceWithTwoParams("PAGESEARCH", "FILTERDATA", "from", mSearchFrom, "filterData", manager.buildFilterJson());
            mSearchFrom = null;
        }

    }
}
