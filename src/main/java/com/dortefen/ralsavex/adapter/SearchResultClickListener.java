/*
 * Callback that receives the search result whose row was clicked.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

public interface SearchResultClickListener {
    void onResultClick(SearchResultVo vo);
}
