package shared.module.searchresult.tab;

// A search started from a V5 tab page's filter views; passed to the filter manager by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterSearchCallback implements ISearchFilterChangeListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterSearchCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterChanged(String searchFilterString) {
        fragment.onSearchFilterChanged(searchFilterString);
    }
}
