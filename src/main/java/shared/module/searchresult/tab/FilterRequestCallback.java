package shared.module.searchresult.tab;

// Result of a V5 tab page's filter drawer refresh: keeps the new filter config and refreshes the drawer; passed to the filter manager by BaseSearchResultTabFragmentV5.

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;
import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

import app.search.filter.SearchFilterParser;

public class FilterRequestCallback implements SearchFilterRefreshManager.OnFilterDrawerRequestCallback {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterRequestCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterRefreshSucceed(@NonNull JsonElement filterOrigin, @Nullable FilterConfigVo config) {
        if (fragment.filterManager == null) {
            return;
        }
        if (config != null) {
            fragment.filterManager.setFilterConfig(config);
        }
        fragment.filterManager.getSearchFilterDataManager().setFilterViewVos(SearchFilterParser.parseFilterList(filterOrigin, true));
        if (fragment.bottomDialog != null) {
            fragment.bottomDialog.refreshDrawerData();
        }
    }

    @Override
    public void onSearchFilterRefreshFailure() {
        if (fragment.bottomDialog != null) {
            fragment.bottomDialog.setFilterRefreshed();
        }
    }
}
