/*
 * Click handler that closes the activity hosting a CommentFragment, and does nothing once that
 * fragment is no longer added, so a detached fragment's activity is never touched.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.dortefen.ralsavex.hackdex.Hack;

class CommentCloseListener implements OnClickListener {

	final CommentFragment fragment;

	CommentCloseListener(CommentFragment fragment) {
		this.fragment = fragment;
		// keeps a reference to the Hack class
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View v) {
		if (fragment.isAdded()) {
			fragment.getActivity().finish();
		}
	}
}
