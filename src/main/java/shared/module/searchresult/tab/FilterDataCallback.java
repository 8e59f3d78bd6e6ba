package shared.module.searchresult.tab;

// Keeps the left groups of the core filter's model menu once loaded, by category; passed to the filter manager by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ModuleLeftGroupDataProvider;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterDataCallback implements ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterDataCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterCoreModelLeftGroupDataLoadSucceed(FenroVan pgCate, SearchFilterCoreModelLeftGroupVo vo) {
        if (fragment.filterManager != null && pgCate != null) {
            fragment.filterManager.getInnerData().leftGroupCache.put(pgCate.toJsonString(), vo);
        }
    }

    @Override
    public void onSearchFilterCoreModelLeftGroupDataLoadFailed() {
        if (fragment.filterManager != null) {
            fragment.filterManager.getInnerData().leftGroupCache.clear();
        }
    }
}
