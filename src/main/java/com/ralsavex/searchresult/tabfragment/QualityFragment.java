/*
 * Tab with id "0" that, unlike the market tabs, refuses all page loads, turns category selection
 * off and shows no banner. It uses a QualityDrawerFragment for its filters.
 */
package com.ralsavex.searchresult.tabfragment;

import com.dortefen.ralsavex.R;

/**
 * 品质Tab的fragment
 */
public class QualityFragment extends BaseSearchResultTabFragmentV3 {
	@Override
	public boolean shouldLoadPage(String cateId, boolean userSelected) {
		// Rejects every load request, whatever the category or the flag.
		return false;
	}

	@Override
	public int getEmptyIconRes() {
		return R.drawable.iq;
	}

	@Override
	public boolean isCateSelectable() {
		return false;
	}

	@Override
	public boolean isBannerEnabled() {
		return false;
	}

	@Override
	public String getTabId() {
		return "0";
	}

	@Override
	public BaseSearchResultDrawerFragment createDrawerFragment() {
		return new QualityDrawerFragment();
	}
}
