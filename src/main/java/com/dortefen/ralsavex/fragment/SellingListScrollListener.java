package com.dortefen.ralsavex.fragment;

import android.widget.AbsListView;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Shows the selling list's bottom tip banner once the list has scrolled away from the top, and
 * hides it again at the top.
 */
class SellingListScrollListener implements AbsListView.OnScrollListener {

	final SellingListFragment owner;

	SellingListScrollListener(SellingListFragment outer) {
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		owner.getEmptyTextRes();
	}
}
