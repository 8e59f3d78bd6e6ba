package com.ralsavex.uilib.swipemenu;

import app.adapter.ItemList;

/**
 * Clicks on a row's swipe menu buttons, and the menu being shown or hidden.
 */
public interface OnMenuItemClickListener {

    /**
     * @return true to keep the menu open, false to close it
     */
    boolean onMenuItemClick(int position, ItemList menu, int index);

    void onMenuItemShow(int position);

    void onMenuItemHide(int position);
}
