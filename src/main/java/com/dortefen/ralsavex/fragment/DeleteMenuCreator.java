package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;

import app.adapter.ItemList;
import app.adapter.ListItem2;

class DeleteMenuCreator implements SwipeMenuCreator {
    final SystemMessageListFragment host;

    DeleteMenuCreator(SystemMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void create(ItemList menu) {
        // Only rows of view type 1 (ItemList.count) get the single swipe button. Rows of other
        // types get an empty menu. The menu view draws an item's text only.
        switch (menu.count) {
            case 1:
                ListItem2 queryItem = new ListItem2(host.getActivity());
                queryItem.setText(R.string.fw);
                queryItem.textSize = 12;
                menu.addItem(queryItem);
                break;
        }
    }
}
