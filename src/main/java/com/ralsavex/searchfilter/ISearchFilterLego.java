/*
 * Tracing hook that takes a page type, an action type and a variable list of key and value
 * strings.
 */
package com.ralsavex.searchfilter;

public interface ISearchFilterLego {
    void trace(String pageType, String actionType, String... keysAndValues);
}
