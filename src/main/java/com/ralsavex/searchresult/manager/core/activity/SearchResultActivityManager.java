package com.ralsavex.searchresult.manager.core.activity;

/**
 * The search result activity's manager, handed out by the page's
 * {@link com.ralsavex.searchresult.manager.ManagerProvider}; the filter bar's sort menu keeps a
 * reference to it.
 */
public class SearchResultActivityManager {
}
