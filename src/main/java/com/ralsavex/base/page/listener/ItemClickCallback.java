package com.ralsavex.base.page.listener;

import android.view.View;

/**
 * Click on an item of a list or tab view: the clicked view, a value the view defines
 * (a click type or tag) and the item's position.
 */
public interface ItemClickCallback {

    void onItemClick(View view, int type, int position);
}
