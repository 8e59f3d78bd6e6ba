package com.dortefen.ralsavex.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;

/**
 * Utility class representing the view holder that contains references to views.
 */
class WantBuyItemHolder {
    /**
     * Name and icon of one grid cell, kept in the cell's tag.
     */
    ZZTextView nameText;
    SimpleDraweeView iconView;
}
