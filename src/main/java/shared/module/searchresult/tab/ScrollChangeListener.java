package shared.module.searchresult.tab;

// Header scroll of the search page seen by a V5 tab page: a moving header closes the tab's open filter menu; added by BaseSearchResultTabFragmentV5.

import android.view.View;

import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class ScrollChangeListener implements SearchNestedLinearLayout.OnSearchNestedLinearLayoutScrollChangeListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public ScrollChangeListener(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchNestedLinearLayoutScrollChanged(View view, int l, int t, int oldl, int oldt) {
        if (t != oldt && fragment.filterMenuContainer != null && fragment.filterMenuContainer.getVisibility() == View.VISIBLE) {
            fragment.filterMenuContainer.setVisibility(View.GONE);
        }
    }
}
