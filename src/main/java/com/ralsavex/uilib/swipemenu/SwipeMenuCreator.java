package com.ralsavex.uilib.swipemenu;

import app.adapter.ItemList;

/**
 * Fills the swipe menu of a list row. The menu's count holds the row's view type, so each type
 * can get its own menu.
 */
public interface SwipeMenuCreator {

    void create(ItemList menu);
}
