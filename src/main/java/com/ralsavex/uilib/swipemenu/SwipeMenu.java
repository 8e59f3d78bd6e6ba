package com.ralsavex.uilib.swipemenu;

import android.content.Context;

import app.adapter.ItemList;

/**
 * The swipe menu of one list row, under the name its creators use: an {@link ItemList} (the menu
 * type the swipe views draw, see {@link SwipeMenuView}) filled with {@link SwipeMenuItem}s.
 */
public class SwipeMenu extends ItemList {

    public SwipeMenu(Context context) {
        super(context);
    }

    /** The row's view type is kept in the list's count, where the swipe views look for it. */
    public void setViewType(int viewType) {
        count = viewType;
    }

    public int getViewType() {
        return count;
    }

    /** Appends the item after the ones already added. */
    public void addMenuItem(SwipeMenuItem item) {
        addItem(item);
    }
}
