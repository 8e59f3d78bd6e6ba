/*
 * Serves as the RxJava filter predicate in SearchSuggestLoader; it never reads its argument, so
 * every list passes, empty ones included.
 */
package com.dortefen.ralsavex.search.suggest;

import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

import rx.functions.Func1;

/**
 * 目前对所有建议结果都放行
 */
class SuggestResultFilter implements Func1<List<SearchSuggestVo>, Boolean> {
    @Override
    public Boolean call(List<SearchSuggestVo> searchSuggestVos) {
        return true;
    }
}
