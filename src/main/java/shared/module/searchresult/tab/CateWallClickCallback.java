package shared.module.searchresult.tab;

// A V5 tab page's category-wall feed-word click: searches again with the new category; passed to the filter manager by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ISearchFilterCateWallClickFeedWordCallback;
import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class CateWallClickCallback implements ISearchFilterCateWallClickFeedWordCallback {

    public final BaseSearchResultTabFragmentV5 fragment;

    public CateWallClickCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterCateWallClickCallback(SearchFilterCateWallCateItemVo itemVo) {
        fragment.onSearchFilterChanged("4");
    }
}
