package com.ralsavex.searchv2.module.component.search;

import android.os.Bundle;

import com.dortefen.ralsavex.vo.search.SearchResultPage;
import com.ralsavex.searchv2.module.component.BaseModule;

/**
 * The search result page's contract: the module that runs the searches (loadSearch) and the view
 * that shows their outcome (ResultView, the page). The module that loads is the page's
 * SearchResultContract; it must be put into the page's ModuleManager, as an abstract module
 * cannot be created on lookup.
 */
public abstract class SearchResultContract extends BaseModule {

    /**
     * Starts the first search of the page; savedInstanceState is null on a fresh start.
     */
    public abstract void loadSearch(Bundle savedInstanceState);

    public interface ResultView {
        /**
         * @param isSkip true when the tab named title is to be selected
         */
        void onSearchSuccess(String tabId, String title, SearchResultPage resultPage, long startTime, boolean isSkip);

        void onSearchFailed(String tabId, int errCode, String errMsg);

        void onPageLoaded(String tabId, SearchResultPage resultPage);

        void onRecommendLoaded(String tabId, int status, String errMsg);
    }
}
