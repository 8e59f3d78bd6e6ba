/*
 * Callback through which SearchResultAdapter3 hands a tapped goods result to its owner.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

public interface SearchResultCallback {
   void onResultClick(SearchResultVo searchResult);
}
