/*
 * Forwards every click on the view it is attached to straight to the owning AboutUsFragment's
 * checkForUpdate.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ActionClickListener implements View.OnClickListener {

	final AboutUsFragment owner;
	
	ActionClickListener(AboutUsFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View view) {
		owner.checkForUpdate();
	}
}
