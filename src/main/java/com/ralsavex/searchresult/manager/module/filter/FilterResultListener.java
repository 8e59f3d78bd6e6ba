package com.ralsavex.searchresult.manager.module.filter;

/**
 * Told when the filter drawer's selection should be applied to the results.
 */
public interface FilterResultListener {

    void onFilterResult();
}
