/*
 * Forwards a click to AreaListAdapter2's itemClickListener with the position fixed at
 * construction, and ignores the click when no listener is set.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
	final int position;
	final AreaListAdapter2 owner;
	PositionClickListener(AreaListAdapter2 owner, int p){
		this.owner = owner;
	    this.position = p;
	}

	@Override
	public void onClick(View v) {
		if (owner.itemClickListener != null) {
			owner.itemClickListener.onItemClick(position);
		}
	}
	
}
