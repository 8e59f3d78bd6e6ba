package com.dortefen.ralsavex.fragment.info;

import android.view.View;

/**
 * The detail page's popup menu opened from the bottom bar; made by CamelInfoDetailFragment.showPopupMenu.
 */
public class BottomBarPopupMenu extends PopupMenuPanel {

    public BottomBarPopupMenu(View rootView) {
        super(rootView);
    }
}
