package com.dortefen.ralsavex.fragment.info;

import android.view.View;

/**
 * The detail page's popup menu used when no other kind applies; made by CamelInfoDetailFragment.showPopupMenu.
 */
public class DefaultPopupMenu extends PopupMenuPanel {

    public DefaultPopupMenu(View rootView) {
        super(rootView);
    }
}
