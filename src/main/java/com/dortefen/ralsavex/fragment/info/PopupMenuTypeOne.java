package com.dortefen.ralsavex.fragment.info;

import android.view.View;

/**
 * The detail page's popup menu of config detail_menu 1; made by CamelInfoDetailFragment.showPopupMenu.
 */
public class PopupMenuTypeOne extends PopupMenuPanel {

    public PopupMenuTypeOne(View rootView) {
        super(rootView);
    }
}
