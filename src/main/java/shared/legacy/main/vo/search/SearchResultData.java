package shared.legacy.main.vo.search;

// One page of search results as the V5 tab pages show it; built from a SearchResponse2 by AbsSearchResultTabFragmentV5.

import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.TabBannerDataVo;
import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import app.search.filter.SearchFilterParser;
import app.search.model.SearchResponse2;

import java.util.ArrayList;
import java.util.List;

public class SearchResultData {

    public List<SearchResultVo> infos;
    public boolean end;
    public String searchStatus;
    public String jumpUrl;
    public String url;
    public FilterConfigVo filterConfig;
    public List<SearchFilterViewVo> searchFilterList;
    public TabBannerDataVo tabBanner;
    public RecoSearchWordVo recoSearchWord;

    public static SearchResultData from(SearchResponse2 response, boolean hasMore) {
        SearchResultData data = new SearchResultData();
        if (response == null) {
            data.end = true;
            return data;
        }
        data.infos = response.getInfos();
        data.end = !hasMore;
        data.searchStatus = response.getSearchStatus();
        data.jumpUrl = response.getJumpUrl();
        data.url = response.getUrl();
        data.tabBanner = response.getTabBanner();
        data.recoSearchWord = RecoSearchWordVo.from(response.getRecoSearchWord());
        data.searchFilterList = response.getFilterResponse() == null ? null : SearchFilterParser.parseFilterList(response.getFilterResponse(), true);
        return data;
    }

    public List<SearchResultVo> getInfos() {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        return infos;
    }

    public void setInfos(List<SearchResultVo> infos) {
        this.infos = infos;
    }

    public boolean isEnd() {
        return end;
    }

    public String getSearchStatus() {
        return searchStatus;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getUrl() {
        return url;
    }

    public FilterConfigVo getFilterConfig() {
        return filterConfig;
    }

    public List<SearchFilterViewVo> getSearchFilterList() {
        if (searchFilterList == null) {
            searchFilterList = new ArrayList<>();
        }
        return searchFilterList;
    }

    public TabBannerDataVo getTabBanner() {
        return tabBanner;
    }

    public RecoSearchWordVo getRecoSearchWord() {
        return recoSearchWord;
    }
}
