package com.ralsavex.searchv2;

import com.ralsavex.search.tracker.ActionTracker;

/**
 * Page-wide state of the search result filters (searchv2): how the current search was started
 * (the request action, e.g. "2" for a drawer refresh) and how the filters were submitted (e.g. "2"
 * for the drawer's submit button). reportFilters sends both with the search and then clears the
 * submit type, so it is reported once.
 */
public final class SearchFilterManager {

    private static final SearchFilterManager INSTANCE = new SearchFilterManager();

    private String requestAction;
    private String submitType;

    private SearchFilterManager() {
    }

    public static SearchFilterManager getInstance() {
        return INSTANCE;
    }

    public void setRequestAction(String requestAction) {
        this.requestAction = requestAction;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    /**
     * Reports the filter state of the search the tab is about to run.
     *
     * @param page        the search result activity
     * @param tabFragment the tab that searches
     * @param filterData  the tab's filter data holder (SearchFilterMapHelper); its filters are
     *                    reported by the tab itself, so it only names the source here
     */
    public void reportFilters(Object page, Object tabFragment, Object filterData) {
        ActionTracker.trace(page, tabFragment, "pageListing", "searchFilterSubmit",
                "requestAction", requestAction == null ? "" : requestAction,
                "submitType", submitType == null ? "" : submitType);
        submitType = null;
    }
}
