package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenu;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuCreator;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuItem;

/**
 * Builds the swipe menu per row view type. Only type 1 gets the delete item; other types get an
 * empty menu.
 */
class SwipeMenuCreatorImpl implements SwipeMenuCreator {
    final PrivateMessageListFragment fragment;

    SwipeMenuCreatorImpl(PrivateMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem;
        switch (menu.getViewType()) {
            case 1:
                deleteItem = new SwipeMenuItem(fragment.getActivity());
                deleteItem.setBackground(fragment.getResources().getDrawable(R.color.k0));
                // set width of an item
                deleteItem.setWidth(fragment.getResources().getDimensionPixelOffset(R.dimen.fv));
                // set title of an item
                deleteItem.setTitle(R.string.fw);
                // set item title fontsize
                deleteItem.setTitleSize(14);
                // set item title font color
                deleteItem.setTitleColor(fragment.getResources().getColor(R.color.ky));
                // add to menu
                menu.addMenuItem(deleteItem);
                break;
            default:
                break;
        }
    }
}
