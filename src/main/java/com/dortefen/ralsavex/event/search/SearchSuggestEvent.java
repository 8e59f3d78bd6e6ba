/*
 * A deprecated request event carrying a list of search suggestions and the keyword they answer.
 * Suggests has only a setter and keyword only a getter, and both fields are public, so callers can
 * also reach them directly.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

@Deprecated
public class SearchSuggestEvent extends RequestEvent{

    public List<SearchSuggestVo> suggests;

    public String keyword;//查询关键字

    public SearchSuggestEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public void setSuggests(List<SearchSuggestVo> suggests) {
        this.suggests = suggests;
    }

    public String getKeyword() {
        return keyword;
    }

}
