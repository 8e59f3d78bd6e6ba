/*
 * Callback for search suggestions. A successful reply is copied into a mutable list on the
 * SearchSuggestEvent. A failure or network error does not set suggestions. Each path then calls
 * finish on SearchSuggestHandler with the event.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.SearchSuggestEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.LogUtil;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description:搜索建议的结果回调
 */
class SearchSuggestResponse extends ZZStringResponse<SearchSuggestVo[]> {
    final SearchSuggestHandler owner;
    final SearchSuggestEvent event;

    SearchSuggestResponse(SearchSuggestHandler owner, Class clazz, SearchSuggestEvent event){
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(SearchSuggestVo[] suggestVos) {
        handleSuggestions(suggestVos);
    }

    /**
     * suggestVos must be non-null, since its length is logged before the list is built.
     * Arrays.asList is wrapped in a new ArrayList so the event gets a list that can grow or
     * shrink.
     */
    public void handleSuggestions(SearchSuggestVo[] suggestVos){
        LogUtil.log("搜索建议_onSuccess:"+suggestVos.length);
        event.setSuggests(new ArrayList<SearchSuggestVo>(Arrays.asList(suggestVos)));
        owner.finish(event);
    }

    /**
     * No error message is put on the event here, so listeners see only that setSuggests was never
     * called.
     */
    @Override
    public void onFail(String reason) {
        LogUtil.log("搜索建议_onFail:"+reason);
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        LogUtil.log("搜索建议_onError:"+error.toString());
        owner.finish(event);
    }
}
