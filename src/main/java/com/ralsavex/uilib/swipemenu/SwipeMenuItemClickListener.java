package com.ralsavex.uilib.swipemenu;

/**
 * Clicks on the buttons of a row's swipe menu, and the row's menu opening and closing (those are
 * optional to handle).
 */
public interface SwipeMenuItemClickListener {

    /**
     * @return true to keep the menu open, false to close it
     */
    boolean onMenuItemClick(int position, SwipeMenu menu, int index);

    default void onSwipeStart(int position) {
    }

    default void onSwipeEnd(int position) {
    }

    default void onSwipeOpened(int position) {
    }

    default void onSwipeClosed(int position) {
    }
}
