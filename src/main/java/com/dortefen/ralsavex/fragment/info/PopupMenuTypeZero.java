package com.dortefen.ralsavex.fragment.info;

import android.view.View;

/**
 * The detail page's popup menu of config detail_menu 0; made by CamelInfoDetailFragment.showPopupMenu.
 */
public class PopupMenuTypeZero extends PopupMenuPanel {

    public PopupMenuTypeZero(View rootView) {
        super(rootView);
    }
}
