package com.ralsavex.searchv2.manager;

/**
 * Asks for the number of goods that match the current filter selection. The filter views
 * (drawer, quick filter bar) pass themselves as the listener and show the result on their
 * submit button.
 */
public interface FilterCountRequestManager {

    /**
     * Starts a count request for the current selection; the result goes to the listener.
     */
    void requestFilterCount(FilterCountListener listener);

    interface FilterCountListener {
        /**
         * Called before the request is sent (a view may show a loading state).
         */
        void beforeGetFilterCount();

        /**
         * @param showText        label for the submit button
         * @param enableSubmitBtn false when nothing matches
         */
        void onGetFilterCount(String showText, boolean enableSubmitBtn);
    }
}
