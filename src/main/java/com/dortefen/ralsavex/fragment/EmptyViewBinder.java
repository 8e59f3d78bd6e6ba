/*
 * Fills in the footer of the off-shelves list's load-more proxy: once the footer view is inflated,
 * its text view gets a fixed string resource, while header inflation needs no binding.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreListViewListener;

class EmptyViewBinder implements LoadMoreListViewListener {

	final OffShelvesFragment fragment;

	EmptyViewBinder(OffShelvesFragment fragment) {
		this.fragment = fragment;
		// Intentional reference to the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onHeaderInflated(View view) {

	}

	@Override
	public void onFooterInflated(View view) {
		ZZTextView reason = (ZZTextView) view.findViewById(R.id.a7h);
		reason.setText(R.string.n_);
	}

}
