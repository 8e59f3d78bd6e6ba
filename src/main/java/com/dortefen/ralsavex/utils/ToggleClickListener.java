/*
 * A tap flips the owning tip view, judged by its list's visibility, and tags the change with
 * source "2".
 */
package com.dortefen.ralsavex.utils;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ToggleClickListener implements View.OnClickListener {
	final ChatTopRiskTipView owner;

	ToggleClickListener(ChatTopRiskTipView view) {
		owner = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View v) {
		boolean newState = !owner.isContainerVisible();
		owner.setToggleStateFrom(newState, "2");
	}
}
