/*
 * Market tab with tab id "1" whose filter drawer is a MarketDrawerFragment.
 */
package com.ralsavex.searchresult.tabfragment;

public class MarketFragment extends BaseMarketFragment {
	@Override
	public String getTabId() {
		return "1";
	}

	@Override
	public BaseSearchResultDrawerFragment createDrawerFragment() {
		return new MarketDrawerFragment();
	}


}
