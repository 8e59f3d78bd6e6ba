/*
 * Requests search suggestions for a scene through SearchSuggestApi on the caller's RequestQueue
 * and returns them as an RxJava Observable. Each emitted list then passes through a fresh
 * SuggestResultFilter.
 */
package com.dortefen.ralsavex.search.suggest;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.remote.SearchSuggestApi;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

import rx.Observable;

public class SearchSuggestLoader {
    private final SearchSuggestApi suggestApi = new SearchSuggestApi();

    public Observable<List<SearchSuggestVo>> suggest(RequestQueue requestQueue, String scene) {
        return suggestApi
                .searchSuggestObservable(requestQueue, scene)
                .filter(new SuggestResultFilter());
    }
}
