package com.dortefen.ralsavex.remote;

import androidx.core.util.Pair;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.Collections;
import java.util.List;

import app.search.suggest.SearchSuggestCall;
import app.search.suggest.SearchSuggestRepository;
import rx.Observable;
import rx.functions.Func1;

/**
 * The search suggestions for a typed keyword as an Observable: the request (SearchSuggestCall)
 * runs when subscribed, and its one answer is the list of suggested words (empty when the server
 * gave none).
 */
public class SearchSuggestApi {

    private final SearchSuggestRepository repository = new SearchSuggestRepository();

    /** The suggestions for keyword; the request blocks, so subscribe off the main thread. */
    @SuppressWarnings("unchecked")
    public Observable<List<SearchSuggestVo>> searchSuggestObservable(RequestQueue requestQueue, String keyword) {
        Observable<Pair<String, SearchSuggestRespVo>> response =
                Observable.defer(new SearchSuggestCall(repository, requestQueue, keyword));
        return response.map(new Func1<Pair<String, SearchSuggestRespVo>, List<SearchSuggestVo>>() {
            @Override
            public List<SearchSuggestVo> call(Pair<String, SearchSuggestRespVo> pair) {
                SearchSuggestRespVo respVo = pair == null ? null : pair.second;
                List<SearchSuggestVo> items = respVo == null ? null : respVo.getItemList();
                return items == null ? Collections.<SearchSuggestVo>emptyList() : items;
            }
        });
    }
}
