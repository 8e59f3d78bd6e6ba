package shared.module.searchresult.tab;

// Header height change of the search page seen by a V5 tab page: its nested list lays out again; added by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class TabHeightChangeListener implements SearchNestedLinearLayout.OnSearchNestedLinearLayoutHeaderHeightChangeListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public TabHeightChangeListener(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchNestedLinearLayoutHeaderHeightChanged(int headHeight) {
        if (fragment.nestedLayout != null) {
            fragment.nestedLayout.resetViewTops();
        }
    }
}
