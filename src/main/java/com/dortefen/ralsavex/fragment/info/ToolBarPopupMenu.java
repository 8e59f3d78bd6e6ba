package com.dortefen.ralsavex.fragment.info;

import android.view.View;

/**
 * The detail page's popup menu of a goods whose tool bar type is 1; made by CamelInfoDetailFragment.showPopupMenu.
 */
public class ToolBarPopupMenu extends PopupMenuPanel {

    public ToolBarPopupMenu(View rootView) {
        super(rootView);
    }
}
