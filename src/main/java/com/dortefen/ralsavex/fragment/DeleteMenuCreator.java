package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenu;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuCreator;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuItem;

class DeleteMenuCreator implements SwipeMenuCreator {
    final SystemMessageListFragment host;

    DeleteMenuCreator(SystemMessageListFragment host) {
        this.host = host;
    }

    @Override
    public void create(SwipeMenu menu) {
        // Only rows of view type 1 get the single swipe button. Rows of other types get an empty
        // menu.
        switch (menu.getViewType()) {
            case 1:
                SwipeMenuItem queryItem = new SwipeMenuItem(host.getActivity());
                queryItem.setBackground(host.getResources().getDrawable(R.color.k0));
                queryItem.setWidth(host.getResources().getDimensionPixelOffset(R.dimen.fv));
                queryItem.setTitle(R.string.fw);
                queryItem.setTitleSize(12);
                queryItem.setTitleColor(host.getResources().getColor(R.color.ky));
                menu.addMenuItem(queryItem);
                break;
        }
    }
}
