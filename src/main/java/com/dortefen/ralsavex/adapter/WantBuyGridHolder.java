package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.view.MyGridView;

/**
 * Utility class representing the view holder that contains references to views.
 */
class WantBuyGridHolder {
    /**
     * Grid of one pager page, kept in the page's tag.
     */
    MyGridView gridView;

}
