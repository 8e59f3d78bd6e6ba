package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;

import app.adapter.ItemList;
import app.adapter.ListItem2;

/**
 * Builds the swipe menu per row view type (ItemList.count, set by SwipeMenuAdapter). Only type 1
 * gets the delete item; other types get an empty menu. The menu view draws an item's text and
 * icon only.
 */
class SwipeMenuCreatorImpl implements SwipeMenuCreator {
    final PrivateMessageListFragment fragment;

    SwipeMenuCreatorImpl(PrivateMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(ItemList menu) {
        ListItem2 deleteItem;
        switch (menu.count) {
            case 1:
                deleteItem = new ListItem2(fragment.getActivity());
                // set title of an item
                deleteItem.setText(R.string.fw);
                // set item title fontsize
                deleteItem.textSize = 14;
                // add to menu
                menu.addItem(deleteItem);
                break;
            default:
                break;
        }
    }
}
