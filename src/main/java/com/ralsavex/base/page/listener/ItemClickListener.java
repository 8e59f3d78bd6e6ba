package com.ralsavex.base.page.listener;

import android.view.View;

/**
 * Click on an item of a list, grid or tab view: the clicked view, a value the view defines
 * (a type, group or tag) and the item's position.
 */
public interface ItemClickListener {

    void onItemClick(View view, int type, int position);
}
