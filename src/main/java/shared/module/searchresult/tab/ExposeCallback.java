package shared.module.searchresult.tab;

// Counts the rows a V5 tab page's list exposes into its SearchStatsManager; bound by BaseSearchResultTabFragmentV5.

import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

import shared.module.searchresult.manager.base.fragment.SearchStatsManager;

public class ExposeCallback implements ExposeReportHelper.OnExposeCallback {

    public final BaseSearchResultTabFragmentV5 fragment;

    public ExposeCallback(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExpose(int start, int end) {
        SearchStatsManager stats = fragment.getSearchResultFragmentManager(SearchStatsManager.class);
        if (stats != null && end >= start) {
            stats.onShown(end - start + 1);
        }
    }
}
