package shared.module.searchresult.tab;

// Clicks on a V5 tab page's category walls: each one searches again with the chosen category; passed to the filter manager by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ISearchFilterCateWallClickListener;
import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallJumpItemVo;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterSelectCallback implements ISearchFilterCateWallClickListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterSelectCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterCateWallClickListener(SearchFilterCateWallCateItemVo vo, int position) {
        fragment.onSearchFilterChanged("4");
    }

    @Override
    public void onSystemCateWallClick(String brandWall, SearchFilterSystemCateWallJumpItemVo item, int position) {
        if (fragment.requestState != null) {
            fragment.requestState.brandWallWhiteListQuery = brandWall;
        }
        fragment.onSearchFilterChanged("4");
    }

    @Override
    public void onCateWallClick(String brandWall, SearchFilterCateWallCateItemVo item, int position) {
        if (fragment.requestState != null) {
            fragment.requestState.brandWallWhiteListQuery = brandWall;
        }
        fragment.onSearchFilterChanged("4");
    }
}
