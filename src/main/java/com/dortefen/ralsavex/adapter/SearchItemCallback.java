/*
 * Callback that receives the search result a user selected.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

public interface SearchItemCallback {
   void onResultClick(SearchResultVo searchResult);
}
