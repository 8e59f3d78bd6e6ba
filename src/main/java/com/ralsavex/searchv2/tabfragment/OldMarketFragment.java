/*
 * Tab with id "2" that reuses the market banner behavior and creates an OldMarketDrawerFragment
 * for filters.
 */
package com.ralsavex.searchv2.tabfragment;

/**
 * 旧市场tab页
 */
public class OldMarketFragment extends BaseMarketFragment {


    @Override
    public String getTabId() {
        return "2";
    }

    @Override
    protected BaseSearchResultDrawerFragment createDrawerFragment() {
        return new OldMarketDrawerFragment();
    }


}
