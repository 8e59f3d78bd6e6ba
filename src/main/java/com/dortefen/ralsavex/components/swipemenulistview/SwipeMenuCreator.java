package com.dortefen.ralsavex.components.swipemenulistview;

/**
 * Fills the swipe menu of one list row. The menu carries the row's view type, so each type can
 * get its own buttons, or none.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
