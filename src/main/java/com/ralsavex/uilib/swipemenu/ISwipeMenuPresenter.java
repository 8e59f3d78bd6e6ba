package com.ralsavex.uilib.swipemenu;

import app.adapter.ItemList;

/**
 * Fills the swipe menu of a list row; RecyclerViewSwipeAdapterWrapper calls it for each row view
 * it creates.
 */
public interface ISwipeMenuPresenter {

    /**
     * @param menu      the menu to add the buttons to
     * @param viewType  the row's view type
     * @param direction the side the menu opens from (0: from the right)
     */
    void onCreateSwipeMenu(ItemList menu, int viewType, int direction);
}
