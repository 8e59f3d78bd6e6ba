package com.dortefen.ralsavex.event.search;

// Asks for a page of recommendations after a search (SearchRecommendModule); sent and read by NativeSearchResultActivityV2.

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;
import java.util.Map;

import shared.legacy.main.vo.search.RecoSearchWordVo;

public class SearchRecommendEvent extends BaseEvent {

    private Map<String, String> params;
    private int pageNum;
    private List<SearchResultVo> resultList;
    private RecoSearchWordVo recoSearchWord;
    /**
     * The server's code of a failed request; 0 while the request succeeded.
     */
    private int resultCode;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<SearchResultVo> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchResultVo> resultList) {
        this.resultList = resultList;
    }

    public RecoSearchWordVo getRecoSearchWord() {
        return recoSearchWord;
    }

    public void setRecoSearchWord(RecoSearchWordVo recoSearchWord) {
        this.recoSearchWord = recoSearchWord;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
