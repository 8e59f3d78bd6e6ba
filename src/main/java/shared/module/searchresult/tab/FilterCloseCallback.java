package shared.module.searchresult.tab;

// Open and close of a V5 tab page's filter menu: the header scroll is reset before it opens; passed to the filter manager by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ISearchFilterMenuStateChangedListener;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterCloseCallback implements ISearchFilterMenuStateChangedListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterCloseCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterMenuPreShow() {
        if (fragment.activity != null) {
            fragment.resetNestedScroll();
        }
    }

    @Override
    public void onSearchFilterMenuPreHide() {
        if (fragment.menuButton != null) {
            fragment.menuButton.setEnabled(true);
        }
    }
}
