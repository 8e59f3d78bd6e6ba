package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

/**
 * Listener of the items of a search result grid, held by {@link SearchResultGridAdapter}.
 */
public interface SearchResultItemListener {
    /**
     * Called when the goods of one search result is tapped.
     */
    void onResultClick(SearchResultVo result);
}
