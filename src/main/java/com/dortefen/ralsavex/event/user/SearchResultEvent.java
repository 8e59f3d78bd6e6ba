/*
 * Paged-query event with a list of search results as its type parameter, carrying a search time as
 * a long.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

public class SearchResultEvent extends QueryPagedEvent<List<SearchResultVo>> {
    public SearchResultEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Starts at 0 until setSearchTime is called; the setter stores any value without checks.
     */
    private long searchTime = 0l;

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
