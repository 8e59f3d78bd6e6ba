package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * One page of the search result (searchv2): the goods, whether it is the last page, the status of
 * the search, the filters, tabs and matched category of the first page, the activity banner, the
 * word recommended when little was found, and the addresses to open instead of the results.
 */
public class SearchResultPage {

    private List<SearchResultVo> infos;
    private boolean lastPage;
    private String searchStatus;
    private List<SearchFilterViewVo> searchFilterList;
    private SearchTabInfoVo tabInfo;
    private String zenneNexId;
    private SearchActivityDescVo activityDesc;
    private RecoSearchWord recoSearchWord;
    /** A page the search jumps to instead of showing results. */
    private String jumpUrl;
    /** A route opened once, on the first page, when the search names one. */
    private String url;

    public List<SearchResultVo> getInfos() {
        return infos;
    }

    public SearchResultPage setInfos(List<SearchResultVo> infos) {
        this.infos = infos;
        return this;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public String getSearchStatus() {
        return searchStatus;
    }

    public List<SearchFilterViewVo> getSearchFilterList() {
        return searchFilterList;
    }

    public SearchTabInfoVo getTabInfo() {
        return tabInfo;
    }

    public String getZenneNexId() {
        return zenneNexId;
    }

    public SearchActivityDescVo getActivityDesc() {
        return activityDesc;
    }

    public RecoSearchWord getRecoSearchWord() {
        return recoSearchWord;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getUrl() {
        return url;
    }
}
