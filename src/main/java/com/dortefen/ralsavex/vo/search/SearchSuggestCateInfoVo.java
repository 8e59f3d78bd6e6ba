/*
 * Groups a title with a list of suggested categories. getCateList returns the stored list itself,
 * which may be null.
 */
package com.dortefen.ralsavex.vo.search;

import java.util.List;

public class SearchSuggestCateInfoVo {

    private String title;

    private List<SearchSuggestCateInfoItemVo> cateList;

    public List<SearchSuggestCateInfoItemVo> getCateList() {
        return cateList;
    }

    public String getTitle() {
        return title;
    }

}
