package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The rows the publish search found for a keyword.
 */
@Keep
public class SearchResultVo {

    private List<SearchResultItem> resultList;

    public List<SearchResultItem> getResultList() {
        return resultList;
    }
}
