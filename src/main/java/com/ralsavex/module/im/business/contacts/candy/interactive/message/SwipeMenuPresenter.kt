/*
 * Implements ISwipeMenuPresenter with a swipe-menu creation callback that adds nothing itself.
 */
package com.ralsavex.module.im.business.contacts.candy.interactive.message

import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter
import app.adapter.ItemList

class SwipeMenuPresenter : ISwipeMenuPresenter {
    /**
     * Every call returns at once, whatever the position or view type, even with a null itemList.
     */
    override fun onCreateSwipeMenu(itemList: ItemList?, viewType: Int, position: Int) {
    }

}
