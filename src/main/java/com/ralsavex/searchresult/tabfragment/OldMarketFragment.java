/*
 * Market tab with tab id "2" whose filter drawer is an OldMarketDrawerFragment.
 */
package com.ralsavex.searchresult.tabfragment;

/**
 * 集卖-旧Tab对应的fragment
 */
public class OldMarketFragment extends BaseMarketFragment {
	@Override
	public String getTabId() {
		return "2";
	}

	@Override
	public BaseSearchResultDrawerFragment createDrawerFragment() {
		return new OldMarketDrawerFragment();
	}
}
