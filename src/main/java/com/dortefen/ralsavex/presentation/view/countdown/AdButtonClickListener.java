/*
 * Forwards clicks on an intro page's button to the fragment's clickListener, which is read at
 * click time, not at construction.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.view.View;

class AdButtonClickListener implements View.OnClickListener {
	final LaunchAdFragment fragment;

	AdButtonClickListener(LaunchAdFragment fragment) {this.fragment = fragment;}

	@Override
	public void onClick(View v) {
		fragment.clickListener.onClick(v);
	}
}
