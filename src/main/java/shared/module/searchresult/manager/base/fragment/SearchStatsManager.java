package shared.module.searchresult.manager.base.fragment;

// Counts the goods shown and clicked on one V5 tab page; registered in FragmentComponentProviderImpl, reported by BaseSearchResultTabFragmentV5.onDestroy.

import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import search.result.core.FragmentBinder;

public class SearchStatsManager extends FragmentBinder {

    public int showCount;
    public int clickCount;

    public SearchStatsManager(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    public void onShown(int count) {
        showCount += count;
    }

    public void onClicked() {
        clickCount++;
    }
}
