package shared.module.searchresult.tab;

// Shows a V5 tab page's quick filter bar once its data arrives; passed to the filter manager by BaseSearchResultTabFragmentV5.

import android.view.View;

import com.ralsavex.searchfilter.ISearchFilterQuickFilterShowListener;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterQuickCallback implements ISearchFilterQuickFilterShowListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterQuickCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchFilterQuickFilterShowFromData() {
        if (fragment.quickFilterView != null) {
            fragment.quickFilterView.setVisibility(View.VISIBLE);
        }
    }
}
