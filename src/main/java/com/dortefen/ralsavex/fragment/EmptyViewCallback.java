/*
 * Sets up the list's load-more footer when it is inflated. The footer's retry button gets a label
 * and a click listener that opens the publish menu through RetryClickListener2, and the footer's
 * text view gets its own string. Header inflation has no action.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreListViewListener;

class EmptyViewCallback implements LoadMoreListViewListener{

	final SellingListFragment fragment;

	EmptyViewCallback(SellingListFragment fragment){
		this.fragment = fragment;
		// 引用 hackdex 的 Hack 类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onHeaderInflated(View headerView) {

	}

	@Override
	public void onFooterInflated(View footerView) {
		View.OnClickListener clickListener = new RetryClickListener2(this);
		ZZButton btnRetry = (ZZButton) footerView.findViewById(R.id.acz);
		btnRetry.setText(R.string.su);
		btnRetry.setOnClickListener(clickListener);
		ZZTextView tvRetryBlam = (ZZTextView) footerView.findViewById(R.id.a7h);
		tvRetryBlam.setText(R.string.na);
	}
}
