/*
 * Builds the swipe menu for order message rows. Only rows whose view type is 1 get an item: one
 * delete button with colour, width, title and text colour taken from the fragment's resources. Any
 * other view type gets an empty menu, so those rows offer no swipe action.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenu;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuCreator;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuItem;

class OrderMessageSwipeMenuCreator implements SwipeMenuCreator {
	final OrderMessageListFragment outerFragment;
	
	OrderMessageSwipeMenuCreator(OrderMessageListFragment outerFragment) {
		this.outerFragment = outerFragment;
	}
	
	@Override
	public void create(SwipeMenu menu) {
		switch (menu.getViewType()) {
		case 1:
			// create "delete" item
			SwipeMenuItem defaultMenuItem = new SwipeMenuItem(outerFragment.getActivity());
			defaultMenuItem.setBackground(outerFragment.getResources().getDrawable(R.color.k0));
			defaultMenuItem.setWidth(outerFragment.getResources().getDimensionPixelOffset(R.dimen.fv));
			defaultMenuItem.setTitle(R.string.fw);
			// The title size is a fixed 14, not a dimension resource like the width.
			defaultMenuItem.setTitleSize(14);
			defaultMenuItem.setTitleColor(outerFragment.getResources().getColor(R.color.ky));
			menu.addMenuItem(defaultMenuItem);
			break;
		default:
			break;
		}
	}
}
