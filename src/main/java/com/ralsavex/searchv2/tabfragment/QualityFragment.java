/*
 * Tab with id "0" built directly on BaseSearchResultTabFragment without the market banner; it
 * creates a QualityDrawerFragment and supplies its own background.
 */
package com.ralsavex.searchv2.tabfragment;

import com.dortefen.ralsavex.R;

/**
 * 只逛精品tab页
 */
public class QualityFragment extends BaseSearchResultTabFragment {

    @Override
    public String getTabId() {
        return "0";
    }

    @Override
    protected BaseSearchResultDrawerFragment createDrawerFragment() {
        return new QualityDrawerFragment();
    }

    @Override
    protected int getBackgroundRes() {
        return R.drawable.iq;
    }

    @Override
    protected boolean checkSearchStatus(String mPageNum, boolean mIsHasMoreData) {
        // Always false, whatever the page or item count, unlike the market tabs.
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Returns false here, while the market tabs return true.
        return false;
    }

}
