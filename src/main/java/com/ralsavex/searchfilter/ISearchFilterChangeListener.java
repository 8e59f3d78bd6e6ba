/*
 * Callback that receives the changed search filter as a single string.
 */
package com.ralsavex.searchfilter;

public interface ISearchFilterChangeListener {
    void onSearchFilterChanged(String searchFilterString);
}
