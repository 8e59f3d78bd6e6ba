/*
 * Market tab with id "1" that uses the shared market banner behavior and creates a
 * MarketDrawerFragment for filters.
 */
package com.ralsavex.searchv2.tabfragment;

/**
 * 新市场tab页
 */
public class MarketFragment extends BaseMarketFragment {

    @Override
    public String getTabId() {
        return "1";
    }

    @Override
    protected BaseSearchResultDrawerFragment createDrawerFragment() {
        return new MarketDrawerFragment();
    }

}
