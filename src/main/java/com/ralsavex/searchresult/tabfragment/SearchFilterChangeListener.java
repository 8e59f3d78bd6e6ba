package com.ralsavex.searchresult.tabfragment;

/**
 * Told by the search result page's filter views that the user changed a filter; the argument names
 * where the change came from.
 */
public interface SearchFilterChangeListener {

    void onFilterChanged(String from);

    void notifyFilterChanged(String from);
}
