/*
 * Holder of package-visible references to a voucher card's views: text fields for amount,
 * discount, name, date and descriptions, an expand row and button, a rules text, a footer area and
 * a selection icon. It has no behaviour.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;

class VoucherViewHolder2 {
    View card;
    View statusOverlay;
    ZZTextView amountText;
    ZZTextView discountInfoText;
    ZZTextView nameText;
    ZZTextView dateText;
    ZZTextView packDescText;
    ZZTextView moreText;
    ZZTextView detailLinkText;
    View divider;
    ZZRelativeLayout expandRow;
    ZZTextView expandButton;
    ZZTextView rulesText;
    View footerDivider;
    ZZRelativeLayout footerLayout;
    ZZTextView footerText;
    ZZTextView footerButton;
    ZZImageView selectedIcon;


}
