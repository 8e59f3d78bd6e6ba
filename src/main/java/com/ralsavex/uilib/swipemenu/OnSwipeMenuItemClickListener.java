package com.ralsavex.uilib.swipemenu;

/**
 * Taps on the swipe menu of a row of a {@link SwipeMenuAdapter} list, and the menu opening and
 * closing.
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * @param menu  the row's menu when it is a {@link SwipeMenu}, otherwise null
     * @param index the tapped item's index in the menu
     * @return true to keep the menu open
     */
    boolean onMenuItemClick(int position, SwipeMenu menu, int index);

    void onMenuOpen(int position);

    void onMenuClose(int position);
}
