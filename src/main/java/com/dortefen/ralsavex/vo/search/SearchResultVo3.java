package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.RecModelVo;
import com.ralsavex.searchresult.vo.FenroVan;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * One page of the search result page (V3): the goods of the page and its number, the list style,
 * the tabs, the matched category (pgZenneNex), the skylight and suggested categories above the
 * goods, the recommend module and the tips and status of the search.
 */
public class SearchResultVo3 {

    private String uiType;
    private int pageNumber;
    private List<SearchResultVo> infos;
    private SearchTabInfoVo tabInfo;
    private FenroVan pgZenneNex;
    private SkylightDataVo skylightDataVo;
    private List<SuggestCateDataVo> suggestCateList;
    private List<RecModelVo> recModel;
    private String searchResultTip;
    private String errorDesc;
    private String searchStatus;
    private JsonElement searchFilterList;

    public String getUiType() {
        return uiType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<SearchResultVo> getInfos() {
        return infos;
    }

    public SearchTabInfoVo getTabInfo() {
        return tabInfo;
    }

    public FenroVan getPgZenneNex() {
        return pgZenneNex;
    }

    public SkylightDataVo getSkylightDataVo() {
        return skylightDataVo;
    }

    public List<SuggestCateDataVo> getSuggestCateList() {
        return suggestCateList;
    }

    public List<RecModelVo> getRecModel() {
        return recModel;
    }

    public String getSearchResultTip() {
        return searchResultTip;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getSearchStatus() {
        return searchStatus;
    }

    /** The filters that came with this result (raw, as SearchFilterParser reads them). */
    public JsonElement getSearchFilterList() {
        return searchFilterList;
    }
}
