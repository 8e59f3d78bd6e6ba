/*
 * Holds one row's child views so they can be reused across binds; nothing here assigns them, so
 * each stays null until other code sets it.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.view.FlexboxLayout;

final class ContentViewHolder {
    FlexboxLayout flexLayout;
    SimpleDraweeView avatarView;
    ZZTextView titleView;
    ZZTextView priceView;
    ZZRelativeLayout headerLayout;
    ZZTextView countView;
    ZZTextView subtitleView;
    View divider;
    /**
     * Back-reference to the adapter that created this holder.
     */
    final FriendShipAdapter owner;

    ContentViewHolder(FriendShipAdapter owner) {
        this.owner = owner;
    }
}
