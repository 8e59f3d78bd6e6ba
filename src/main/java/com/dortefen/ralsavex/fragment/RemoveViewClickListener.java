/*
 * Removes the captured FrameLayout from its current parent when clicked.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.hackdex.Hack;

class RemoveViewClickListener implements View.OnClickListener {

	final FriendCircleFragment owner;
	
	final FrameLayout layout;
	
	RemoveViewClickListener(FriendCircleFragment outer, FrameLayout parent){
		owner = outer;
		layout = parent;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		// Requires the layout to still be attached: after a removal, getParent returns null and
		// the removeView call throws NullPointerException.
		ViewGroup parent = (ViewGroup) layout.getParent();
		parent.removeView(layout);
	}
}
