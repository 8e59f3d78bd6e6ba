/*
 * Holds the child views of one row, including a nested image list; nothing here assigns the
 * fields, so each stays null until the code that builds the row sets it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZFrameLayoutFocusable;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.view.FlexboxLayout;

final class ExpandableViewHolder {
    FlexboxLayout flexLayout;
    SimpleDraweeView avatarView;
    ZZTextView titleView;
    ZZTextView priceView;
    ZZRelativeLayout headerLayout;
    ZZFrameLayoutFocusable focusFrame;
    ZZTextView tagView;
    ZZTextView subtitleView;
    ZZView dividerView;

    /**
     * Each holder keeps its own layout manager and inner adapter, so one row's nested images can
     * be rebound without touching any other row's list.
     */
    LinearLayoutManager layoutManager;
    ZZRecyclerView recyclerView;
    MpwItemAdapter innerAdapter;

    ZZLinearLayout footerContainer;
    ZZTextView timeView;
    ZZTextView descView;

    ZZLinearLayout bottomContainer;
    ZZTextView locationView;
    ZZTextView actionView;
    ZZLinearLayout tagsContainer;
    ZZTextView moreView;
    ImageView arrowView;

    /**
     * Back-reference to the adapter that created this holder, so code holding only the row can
     * still reach it.
     */
    final FriendShipAdapter owner;

    ExpandableViewHolder(FriendShipAdapter owner) {
        this.owner = owner;
    }
}
