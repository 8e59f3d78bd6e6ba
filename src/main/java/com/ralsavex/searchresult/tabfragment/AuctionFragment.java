/*
 * Market tab that reports tab id "3" and supplies an AuctionDrawerFragment as its filter drawer.
 */
package com.ralsavex.searchresult.tabfragment;

/**
 * 拍卖fragment
 */
public class AuctionFragment extends BaseMarketFragment {
	@Override
	public String getTabId() {
		return "3";
	}

	@Override
	public BaseSearchResultDrawerFragment createDrawerFragment() {
		return new AuctionDrawerFragment();
	}
}
