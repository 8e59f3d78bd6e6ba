package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.IMpwItemListener;

/**
 * Passes inherited-listener clicks on to itemListener2. The incoming id goes in the position
 * argument, and the position travels in the view's tag.
 */
class ItemClickForwarder implements IMpwItemListener{
	 
	final WantBuyListAdapter owner;
	ItemClickForwarder(WantBuyListAdapter wantBuyListAdapter) {owner = wantBuyListAdapter;
		Class<Hack> hackClass = Hack.class;
	}
			@Override
			public void onItemClick(View view, int id, int pos) {
			// re-dispatches to the adapter's listener with click type 6, the position carried in a new view's tag
			if (owner.itemListener2 != null) {
				View firstChildView = new View(owner.context);
				firstChildView.setTag(Integer.valueOf(pos));
				owner.itemListener2.onItemClick(firstChildView,
						6, id);
			}
		}
		}
