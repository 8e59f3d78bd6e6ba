/*
 * Single callback signalling that the quick filter is shown from data.
 */
package com.ralsavex.searchfilter;

public interface ISearchFilterQuickFilterShowListener {
    void onSearchFilterQuickFilterShowFromData();
}
