/*
 * Lets callers ask whether the filter drawer is open, and open it.
 */
package com.ralsavex.searchfilter;

public interface ISearchFilterDrawerController {
    boolean isSearchFilterDrawerOpen();
    void openSearchFilterDrawer();
}
