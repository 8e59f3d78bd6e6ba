/*
 * Holds the label view of one label row so recycled rows skip the lookup.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZTextView;

/**
 * 标签列表的viewHolder
 */
class VerifyEntityViewHolder {
    final VerifyEntityAdapter adapter;
    ZZTextView labelView;

    VerifyEntityViewHolder(VerifyEntityAdapter adapter) {
        this.adapter = adapter;
    }
}
