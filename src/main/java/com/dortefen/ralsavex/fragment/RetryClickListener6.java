/*
 * Click handler for the retry button of a LoadingStateFragment.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class RetryClickListener6 implements View.OnClickListener {
	final LoadingStateFragment owner;

	RetryClickListener6(LoadingStateFragment loadingStateFragment) {
		owner = loadingStateFragment;
	}

	@Override
	public void onClick(View v) {
		if (owner.retryListener != null) {
			owner.retryListener.onClick(v);
			// Calls the retry listener first, then returns the fragment to its loading state.
			owner.saveAddress();
		}
	}
}
