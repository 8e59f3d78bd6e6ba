/*
 * Wraps SearchSuggestApi to expose the suggestions for a search key as an Observable on the
 * caller's request queue. The filter accepts every list, including empty ones, so each emission
 * passes through unchanged.
 */
package com.dortefen.ralsavex.domain.search;

import com.dortefen.ralsavex.remote.SearchSuggestApi;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 搜索下拉列表业务类
 */
public class SearchSugInteractor {

    private final SearchSuggestApi mRepository = new SearchSuggestApi();

    // 查询
    public Observable<List<SearchSuggestVo>> fetchSuggest(RequestQueue requestQueue, String searchKey) {
        return mRepository.searchSuggestObservable(requestQueue, searchKey)
                .filter(new Func1<List<SearchSuggestVo>, Boolean>() {
                    @Override
                    public Boolean call(List<SearchSuggestVo> searchSuggestVos) {
                        return true;
                    }
                });
    }
}
