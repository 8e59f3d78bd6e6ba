/*
 * Click handler for the category-menu button that opens the category menu of the given
 * NearbyCateFragment.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.view.View.OnClickListener;

class NearbyCateClickListener implements OnClickListener {
	
	final NearbyCateFragment fragment;

	NearbyCateClickListener(final NearbyCateFragment fragment) {
		super();
		
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showCateMenu();
	}

}
