/*
 * Holds the child views of one list row, including a nested image list with its own layout manager
 * and adapter; nothing here assigns the fields, so each stays null until other code sets it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZFrameLayoutFocusable;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.view.FlexboxLayout;

final class ListViewHolder {
    View rootView;
    FlexboxLayout flexLayout;
    SimpleDraweeView avatarView;

    ZZRelativeLayout headerLayout;
    ZZFrameLayoutFocusable focusFrame;

    ZZTextView titleView;
    ZZTextView priceView;
    ZZTextView moreView;

    ZZLinearLayout tagsContainer;
    ZZTextView subtitleView;

    ZZView dividerView;
    ZZTextView actionView;

    LinearLayoutManager layoutManager;
    ZZRecyclerView recyclerView;
    MpwItemAdapter innerAdapter;

    ZZTextView timeView;
    ZZTextView descView;
    ZZTextView locationView;

    /**
     * Back-reference to the adapter that created this holder, so code holding only the row can
     * still reach it.
     */
    final FriendShipAdapter owner;

    ListViewHolder(FriendShipAdapter owner) {
        this.owner = owner;
    }
}
