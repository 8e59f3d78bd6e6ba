/*
 * Holds the views of one friend row, looked up once at inflation, plus the row's adapter position
 * so that a tap can be mapped back to its friend.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.view.CircleWithBorderView;

public class FriendItemHolder {

    CircleWithBorderView avatarView;
    ZZTextView nameView;
    ZZTextView labelView;
    ZZTextView badgeView;
    ZZImageView arrowView;
    int position;
    ZZTextView actionView;

}
