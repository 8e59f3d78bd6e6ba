/*
 * Market tab with tab id "4" whose filter drawer is a PriceDrawerFragment.
 */
package com.ralsavex.searchresult.tabfragment;

/**
 * 价格fragment
 */
public class PriceFragment extends BaseMarketFragment {
	@Override
	public String getTabId() {
		return "4";
	}

	@Override
	public BaseSearchResultDrawerFragment createDrawerFragment() {
		return new PriceDrawerFragment();
	}
}
