package shared.lib.search.component;

// Parses a first page's filter list and hands it to the component result page's tab controller; used by NativeSearchResultActivityV4.onSearchResultFirstSucceed.

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import java.util.List;

import app.search.filter.SearchFilterParser;
import shared.lib.search.component.base.data.tab.SearchTabController;

public class SearchFilterBuilder {

    public final List<SearchFilterViewVo> filters;

    public SearchFilterBuilder(@Nullable JsonElement searchFilterList) {
        filters = SearchFilterParser.parseFilterList(searchFilterList, true);
    }

    public void bind(SearchServiceLocator serviceLocator) {
        serviceLocator.get(SearchTabController.class).setFilterList(filters);
    }
}
