/*
 * Bundles the views of one private message row (avatar, name, label, content, unread count, time
 * and divider) together with a position that starts at 0. It has no behaviour of its own and is
 * not a RecyclerView holder.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class PrivateMessageViewHolder {
    SimpleDraweeView avatar;
    ZZTextView nameView;
    ZZTextView labelView;
    EmojiconTextView contentView;
    ZZTextView unreadView;
    ZZTextView timeView;
    View divider;

    int position = 0;

    PrivateMessageViewHolder() {
        Class<Hack> hackClass = Hack.class;
    }
}
